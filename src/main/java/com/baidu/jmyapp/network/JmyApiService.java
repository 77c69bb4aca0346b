/*
 * Declares the HTTP endpoints of the merchant app as a Retrofit interface, which Retrofit turns
 * into a working client at runtime, so no hand-written implementation exists for any method here.
 * Every call is an HTTP POST of a single request body, and each returns an RxJava Observable that,
 * with Retrofit's RxJava adapter, sends the request only when subscribed and emits the server's
 * reply parsed into the named response bean. Most endpoints go through one gateway URL and use one
 * of two routing styles. One style names the backend service in a `path` query parameter built
 * from `requestPathWithPath`. The other posts to the bare `requestPath`, so the URL alone does not
 * pick the service. A few endpoints (demo data, service status, the school rule and menu calls)
 * use their own URLs and take a generic `RequestBody` rather than a `FormBody`.
 */
package com.baidu.jmyapp.network;

import com.baidu.commonlib.common.bean.home.GetServiceStatusResponse;
import com.baidu.jmyapp.autorefund.bean.AddAutoRefundRulesResponseBean;
import com.baidu.jmyapp.autorefund.bean.SelectAutoRefundRulesResponseBean;
import com.baidu.jmyapp.autorefund.bean.UpdateAutoRefundRulesResponseBean;
import com.baidu.jmyapp.bean.im.GetConsultResponseBean;
import com.baidu.jmyapp.bean.im.UpdateConsultStatusResponseBean;
import com.baidu.jmyapp.choosemerchant.bean.MerchantInfoResponseBean;
import com.baidu.jmyapp.clue.bean.GetClueListResponseBean;
import com.baidu.jmyapp.comment.bean.ComplaintEvaluateResponseBean;
import com.baidu.jmyapp.comment.bean.DeleteEvaluateReplyResponseBean;
import com.baidu.jmyapp.comment.bean.QueryEvaluateListResponseBean;
import com.baidu.jmyapp.comment.bean.ReplyEvaluateResponseBean;
import com.baidu.jmyapp.comment.bean.UploadImageResponseBean;
import com.baidu.jmyapp.coupon.bean.QueryCouponDetailResponseBean;
import com.baidu.jmyapp.coupon.bean.UseCouponResponseBean;
import com.baidu.jmyapp.datacenter.bean.AfterSaleOverviewChartResponseBean;
import com.baidu.jmyapp.datacenter.bean.DSRDataChartResponseBean;
import com.baidu.jmyapp.datacenter.bean.DSRDataOverviewResponseBean;
import com.baidu.jmyapp.datacenter.bean.EvaluateOverviewChartResponseBean;
import com.baidu.jmyapp.datacenter.bean.ExpressOverviewChartResponseBean;
import com.baidu.jmyapp.datacenter.bean.GoodsDetailResponseBean;
import com.baidu.jmyapp.datacenter.bean.GoodsOverviewChartResponseBean;
import com.baidu.jmyapp.datacenter.bean.OrderOverviewChartResponseBean;
import com.baidu.jmyapp.home.bean.DataReminderResponseBean;
import com.baidu.jmyapp.home.bean.InitResponseBean;
import com.baidu.jmyapp.home.bean.KingkongResponseBean;
import com.baidu.jmyapp.home.bean.LatestVersionResponseBean;
import com.baidu.jmyapp.home.bean.OverviewResponseBean;
import com.baidu.jmyapp.home.bean.ShopNoticeListResponseBean;
import com.baidu.jmyapp.home.bean.SubShopListResponseBean;
import com.baidu.jmyapp.home.bean.SwitchCuidLogStatusResponseBean;
import com.baidu.jmyapp.home.clue.GetClueDataResponseBean;
import com.baidu.jmyapp.homedatasetting.bean.GetGeneralAllDataResponseBean;
import com.baidu.jmyapp.message.bean.MessageUnReadCountsResponseBean;
import com.baidu.jmyapp.message.bean.SetAllMessageReadResponseBean;
import com.baidu.jmyapp.message.bean.SetSingleMessageReadResponseBean;
import com.baidu.jmyapp.message.bean.ShopMessageResponseBean;
import com.baidu.jmyapp.mvvm.basebean.SchoolResponseModel;
import com.baidu.jmyapp.mvvmdemo.DemoStatus;
import com.baidu.jmyapp.notice.bean.ShopNoticeDetailResponseBean;
import com.baidu.jmyapp.productmanage.bean.CancelAuditResponseBean;
import com.baidu.jmyapp.productmanage.bean.CheckSpuInCouponOrPromotionResponseBean;
import com.baidu.jmyapp.productmanage.bean.DeleteProductResponseBean;
import com.baidu.jmyapp.productmanage.bean.GetApplyProductShopListResponseBean;
import com.baidu.jmyapp.productmanage.bean.GetProductListResponseBean;
import com.baidu.jmyapp.productmanage.bean.GetProductSkusResponseBean;
import com.baidu.jmyapp.productmanage.bean.GetShopDetailResponseBean;
import com.baidu.jmyapp.productmanage.bean.ModOnlineStatusResponseBean;
import com.baidu.jmyapp.productmanage.bean.UpdateProductApplyShopListResponseBean;
import com.baidu.jmyapp.productmanage.bean.UpdateStockResponseBean;
import com.baidu.jmyapp.pushsubscribe.bean.GetNewCuidConfigResponseBean;
import com.baidu.jmyapp.pushsubscribe.bean.SaveCuidConfigResponseBean;
import com.baidu.jmyapp.pushsubscribe.bean.SaveDndConfigResponseBean;
import com.baidu.jmyapp.school.casecenter.bean.GetCaseTagTobListResponseBean;
import com.baidu.jmyapp.school.casecenter.bean.GetCaseTobInfoResponseBean;
import com.baidu.jmyapp.school.casecenter.bean.GetCaseTobListResponseBean;
import com.baidu.jmyapp.school.coursecenter.bean.GetCourseTagTobListResponseBean;
import com.baidu.jmyapp.school.coursecenter.bean.GetCourseTobInfoResponseBean;
import com.baidu.jmyapp.school.coursecenter.bean.GetCourseTobListResponseBean;
import com.baidu.jmyapp.school.notice.bean.NoticeListResponseBean;
import com.baidu.jmyapp.school.rule.bean.GetRuleAllResponse;
import com.baidu.jmyapp.school.rule.bean.GetRuleDetailResponse;
import com.baidu.jmyapp.school.rule.bean.GetRuleListResponse;
import com.baidu.jmyapp.school.search.GetJmyDsSearchResponseBean;
import com.baidu.jmyapp.shopinfo.bean.AddShopAddressResponseBean;
import com.baidu.jmyapp.shopinfo.bean.DeleteShopAddressResponseBean;
import com.baidu.jmyapp.shopinfo.bean.GetAIPhoneResponseBean;
import com.baidu.jmyapp.shopinfo.bean.GetAllRegionListResponseBean;
import com.baidu.jmyapp.shopinfo.bean.GetContactInfoResponseBean;
import com.baidu.jmyapp.shopinfo.bean.GetInformPhoneResponseBean;
import com.baidu.jmyapp.shopinfo.bean.GetShopAddressListResponseBean;
import com.baidu.jmyapp.shopinfo.bean.SaveOrUpdateContactInfoResponseBean;
import com.baidu.jmyapp.shopinfo.bean.SaveOrUpdateInformPhoneResponseBean;
import com.baidu.jmyapp.shopinfo.bean.SetDefaultShopAddressResponseBean;
import com.baidu.jmyapp.shopinfo.bean.UpdateShopAddressResponseBean;

import com.baidu.jmyapp.mvvm.basebean.ResultWrapper;

import io.reactivex.Observable;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each method is independent: none keeps state, and no call depends on another having run first,
 * apart from what the server itself may require. Several routes are declared more than once under
 * different names. For example, `getAllRegionList`, `fetchAllRegionList` and `getRegionList` all
 * post to the same pagani region path, and `modOnlineStatus` and `storeModOnlineStatus` share one
 * store-b path. Editing one declaration leaves its twins unchanged, so every caller must be
 * checked. The same URL can also be parsed into different beans. `getShopNoticeList` reads the
 * litchi-b notice list as `NoticeListResponseBean`, while `getHomeShopNoticeList` reads it as
 * `ShopNoticeListResponseBean`. Turning the reply into a bean depends on the converter the
 * Retrofit instance is built with.
 */
public interface JmyApiService {


    String requestPath = "hairuo/request.ajax";
    String requestPathWithPath = requestPath + "?path=";

    /**
     * 测试接口
     *
     * @param body
     * @return
     */
    @POST("api/hairuo/getDemoData")
    Observable<DemoStatus> getDemoData(@Body FormBody body);

    /**
     * 获取最新版本
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCuidConfigService/getLatestVersion")
    Observable<LatestVersionResponseBean> getLatestVersion(@Body FormBody body);

    /**
     * 获取门店消息列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreMessageService/getShopMessageList")
    Observable<ShopMessageResponseBean> getShopMessageList(@Body FormBody body);

    /**
     * 已读某个消息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreMessageService/readMessage")
    Observable<SetSingleMessageReadResponseBean> readMessage(@Body FormBody body);

    /**
     * 所有消息已读
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreMessageService/readAllMessage")
    Observable<SetAllMessageReadResponseBean> readAllMessage(@Body FormBody body);

    /**
     * 未读消息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreMessageService/getUnReadMap")
    Observable<MessageUnReadCountsResponseBean> getUnReadMap(@Body FormBody body);

    /**
     * 全家 今日概况
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCompService/getGeneralDatas")
    Observable<OverviewResponseBean> getGeneralDatas(@Body FormBody body);

    /**
     * 全家 今日待办
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreAppHomeService/getTodayItem")
    Observable<GetGeneralAllDataResponseBean> getTodayItem(@Body FormBody body);

    /**
     * 接口:获取门店消息列表
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<ShopMessageResponseBean> fetchShopMessageList(@Body FormBody body);

    /**
     * 接口: 已读某个消息
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<SetSingleMessageReadResponseBean> readSingleMessage(@Body FormBody body);

    /**
     * 接口:所有消息已读
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<SetAllMessageReadResponseBean> fetchReadAllResult(@Body FormBody body);

    /**
     * 接口:未读消息
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<MessageUnReadCountsResponseBean> fetchUnReadCounts(@Body FormBody body);




    /**
     * 接口：根据ToB用户ID，获取商品库全局信息
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<GoodsOverviewChartResponseBean> fetchGoodsOverviewChart(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取商品详情信息
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<GoodsDetailResponseBean> fetchGoodsDetail(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取DSR对比
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<DSRDataChartResponseBean> fetchDsrDetailChart(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取DSR概况
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<DSRDataOverviewResponseBean> fetchDsrOverviewData(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取快递DSR概况
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<ExpressOverviewChartResponseBean> fetchExpressOverviewChart(@Body FormBody body);

    /**
     * 接口：获取门店公告详情
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<ShopNoticeDetailResponseBean> fetchShopNoticeDetail(@Body FormBody body);

    /**
     * 接口：根据评价ID编辑回复内容
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "apple-b/GET/BusinessEvaluateService/replyEvaluate")
    Observable<ReplyEvaluateResponseBean> getReplyEvaluate(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取商品SPU对应的SKU列表
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<GetProductSkusResponseBean> fetchProductSkus(@Body FormBody body);

    /**
     * Posts to the bare `requestPath`, so this call shares its URL with every other bare-path
     * method. It differs from them only by the form fields the caller supplies and by the bean,
     * `GetProductListResponseBean`, the reply is parsed into. The same bean type is also produced
     * by `getProductList` and `storeGetProductList`, which name the store-b product query service
     * in the URL. Switching a caller from this method to one of those changes how the route is
     * chosen: it moves from the body's fields to the URL's `path` parameter. The form fields this
     * method relied on may then no longer be needed or accepted.
     */
    @POST(requestPath)
    Observable<GetProductListResponseBean> fetchProductList(@Body FormBody body);

    /**
     * Like `fetchProductList`, this sends its `FormBody` to the shared bare `requestPath` and
     * parses the reply as `ModOnlineStatusResponseBean`. The route-in-URL variants
     * `modOnlineStatus` and `storeModOnlineStatus` produce the same bean from the store-b
     * `modOnlineStatus` route. With this method, though, the server can identify the operation
     * only from the fields the caller places in the body. Because it changes state on the server,
     * subscribing twice to the returned Observable sends the request twice, since each
     * subscription issues its own HTTP call.
     */
    @POST(requestPath)
    Observable<ModOnlineStatusResponseBean> updateOnlineStatus(@Body FormBody body);

    /**
     * 接口：更新商品库存信息
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<UpdateStockResponseBean> updateStockInfo(@Body FormBody body);

    /**
     * 取消商品审核
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<CancelAuditResponseBean> cancelAudit(@Body FormBody body);

    /**
     * 取消门店商品审核
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductOperateService/cancelAudit")
    Observable<CancelAuditResponseBean> cancelStoreProductAudit(@Body FormBody body);

    /**
     * 删除商品
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductOperateService/deleteProduct")
    Observable<DeleteProductResponseBean> deleteProduct(@Body FormBody body);

    /**
     * 优惠券详情
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<QueryCouponDetailResponseBean> queryCouponDetail(@Body FormBody body);

    /**
     * 核销优惠券
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<UseCouponResponseBean> useCoupon(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取专家咨询（专家咨询）
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCompService/getConsult")
    Observable<GetConsultResponseBean> getConsult(@Body FormBody body);

    /**
     * 新线索通通知列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCompService/getClueDatas")
    Observable<GetClueDataResponseBean> getClueDatas(@Body FormBody body);

    /**
     * 获取推送和短信配置
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCuidConfigService/getNewCuidConfig")
    Observable<GetNewCuidConfigResponseBean> getNewCuidConfig(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，保存消息推送配置
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCuidConfigService/saveCuidConfig")
    Observable<SaveCuidConfigResponseBean> saveCuidConfig(@Body FormBody body);

    /**
     * 接口：保存“夜间免打扰状态”
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCuidConfigService/saveDndConfig")
    Observable<SaveDndConfigResponseBean> saveDndConfig(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取关键数据总览
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCompService/getKingDatas")
    Observable<KingkongResponseBean> getKingDatas(@Body FormBody body);

    /**
     * Differs from `getKingDatas` above by a single letter and parses into the same
     * `KingkongResponseBean`, but it targets another backend: the store-plat home service here
     * against litchi-b `PlatCompService` there. Picking the wrong one compiles cleanly and still
     * yields a bean of the expected type, yet it reads another service's data. The bean's fields
     * are filled only as far as that service's reply matches them.
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreAppHomeService/getKingData")
    Observable<KingkongResponseBean> getKingData(@Body FormBody body);

    /**
     * 更新推送或短信配置
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<SwitchCuidLogStatusResponseBean> switchCuidLogStatus(@Body FormBody body);


    /**
     * 查询服务状态
     *
     * @param body
     * @return
     */
    @POST("api/V1/getServiceStatus")
    Observable<ResultWrapper<GetServiceStatusResponse>> getServiceStatus(@Body RequestBody body);

    /**
     * 接口：根据ToB用户ID，获取今日概况
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreAppHomeService/getTodayData")
    Observable<OverviewResponseBean> getTodayData2(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取待办事项 评价
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "apple-b/GET/BusinessEvaluateService/queryEvaluateList")
    Observable<QueryEvaluateListResponseBean> queryEvaluateList(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取待办事项 商品库
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductQueryService/getProductSkus")
    Observable<GetProductSkusResponseBean> getProductSkus(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取待办事项 线索
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreAppHomeService/getTodayClueData")
    Observable<GetClueDataResponseBean> getTodayClueData(@Body FormBody body);

    /**
     * 接口：获取门店消息类别详情
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreNoticeService/getNoticeDetail")
    Observable<ShopNoticeDetailResponseBean> getNoticeDetail(@Body FormBody body);

    /**
     * 接口：获取门店消息获取门店消息类别列表
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<ShopNoticeListResponseBean> getNoticeList(@Body FormBody body);

    /**
     * 接口：获取消息类别列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreNoticeService/getNoticeList")
    Observable<NoticeListResponseBean> getNoticeRecords(@Body FormBody body);

    /**
     * 接口：获取AI智能电话
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "fengming-b/GET/SolutionProviderService/getPhone")
    Observable<GetAIPhoneResponseBean> getPhone(@Body FormBody body);

    /**
     * 接口：修改电话通知号码与开启状态
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopOperateService/saveOrUpdateInformPhone")
    Observable<SaveOrUpdateInformPhoneResponseBean> saveOrUpdateStoreInformPhone(@Body FormBody body);

    /**
     * 获取授权人及AI智能电话的配置信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopQueryService/getInformPhone")
    Observable<GetInformPhoneResponseBean> getStoreInformPhone(@Body FormBody body);

    /**
     * 地址列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopAddressService/getAddressList")
    Observable<GetShopAddressListResponseBean> getAddressList(@Body FormBody body);

    /**
     * 删除地址
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopAddressService/deleteShopAddress")
    Observable<DeleteShopAddressResponseBean> deleteStoreShopAddress(@Body FormBody body);

    /**
     * 地址信息修改
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopAddressService/updateShopAddress")
    Observable<UpdateShopAddressResponseBean> updateStoreShopAddress(@Body FormBody body);

    /**
     * 添加地址
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopAddressService/addShopAddress")
    Observable<AddShopAddressResponseBean> addStoreShopAddress(@Body FormBody body);

    /**
     * 设置默认地址
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopAddressService/setDefaultShopAddress")
    Observable<SetDefaultShopAddressResponseBean> setStoreDefaultShopAddress(@Body FormBody body);

    /**
     * 商品可报名门店列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopQueryService/getApplyProductShopList")
    Observable<GetApplyProductShopListResponseBean> getStoreApplyProductShopList(@Body FormBody body);

    /**
     * 更改商品报名门店
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductOperateService/updateProductApplyShopList")
    Observable<UpdateProductApplyShopListResponseBean> updateStoreProductApplyShopList(@Body FormBody body);

    /**
     * 门店详情
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopQueryService/getShopDetail")
    Observable<GetShopDetailResponseBean> getStoreShopDetail(@Body FormBody body);

    /**
     * 子门店列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopQueryService/getSubShopBasicInfoList")
    Observable<SubShopListResponseBean> getStoreSubShopBasicInfoList(@Body FormBody body);

    /**
     * 地址列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/ShopAddressService/getShopAddressList")
    Observable<GetShopAddressListResponseBean> getShopAddressList(@Body FormBody body);

    /**
     * 新关键数据
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCompService/getTopDatas")
    Observable<DataReminderResponseBean> getTopDatas(@Body FormBody body);


    /**
     * 小喇叭数据
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreAppHomeService/getTopData")
    Observable<com.baidu.jmyapp.home.bean.DataReminderResponseBean> getShopData(@Body FormBody body);

    /**
     * 获取所有的商家信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/LitchiAppService/appInfoList")
    Observable<MerchantInfoResponseBean> getAppInfoList(@Body FormBody body);

    /**
     * 初始化
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/LitchiAppService/init")
    Observable<InitResponseBean> init(@Body FormBody body);

    /**
     * 获取全部地区列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatAddressService/getAllRegionList")
    Observable<GetAllRegionListResponseBean> getAllRegionList(@Body FormBody body);

    /**
     * 接口：获取聚合门店基础地址信息列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/getSubShopBasicInfoList")
    Observable<SubShopListResponseBean> getPlatSubShopBasicInfoList(@Body FormBody body);

    /**
     * 获取单个门店信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/getShopDetail")
    Observable<GetShopDetailResponseBean> getPlatShopDetail(@Body FormBody body);

    /**
     * 聚合商品查询全部地址服务
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/getApplyProductShopList")
    Observable<GetApplyProductShopListResponseBean> getPlatApplyProductShopList(@Body FormBody body);

    /**
     * 获取配置的授权人和AI电话
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/getInformPhone")
    Observable<GetInformPhoneResponseBean> getInformPhone(@Body FormBody body);

    /**
     * 修改电话设置
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/saveOrUpdateInformPhone")
    Observable<SaveOrUpdateInformPhoneResponseBean> saveOrUpdatePlatInformPhone(@Body FormBody body);

    /**
     * 聚合商品更改地址信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatProductService/updateProductApplyShopList")
    Observable<UpdateProductApplyShopListResponseBean> updatePlatProductApplyShopList(@Body FormBody body);

    /**
     * 新增地址
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/ShopAddressService/addShopAddress")
    Observable<AddShopAddressResponseBean> addShopAddress(@Body FormBody body);

    /**
     * 删除地址信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/ShopAddressService/deleteShopAddress")
    Observable<DeleteShopAddressResponseBean> deleteShopAddress(@Body FormBody body);

    /**
     * 设为默认地址
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/ShopAddressService/setDefaultShopAddress")
    Observable<SetDefaultShopAddressResponseBean> setDefaultShopAddress(@Body FormBody body);

    /**
     * 更新门店地址信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/ShopAddressService/updateShopAddress")
    Observable<UpdateShopAddressResponseBean> updatePlatShopAddress(@Body FormBody body);

    /**
     * 获取联系人信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/getContactInfo")
    Observable<GetContactInfoResponseBean> getContactInfo(@Body FormBody body);

    /**
     * 更改联系人信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/saveOrUpdateContactInfo")
    Observable<SaveOrUpdateContactInfoResponseBean> saveOrUpdateContactInfo(@Body FormBody body);

    /**
     * 获取客户线索列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "ldc-report/GET/FMDataReport/getClueListNew")
    Observable<GetClueListResponseBean> getClueListNew(@Body FormBody body);

    // 规则菜单
    @POST("school/v1/menu/all")
    Observable<SchoolResponseModel<GetRuleAllResponse>> getSchoolMenuList(@Body RequestBody body);

    /**
     * 获取全部地区列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatAddressService/getAllRegionList")
    Observable<GetAllRegionListResponseBean> fetchAllRegionList(@Body FormBody body);

    /**
     * 评价概况
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreEvaluateDataService/getEvaluateDataOverview")
    Observable<EvaluateOverviewChartResponseBean> getEvaluateDataOverview(@Body FormBody body);

    /**
     * 接口：评价概况
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<EvaluateOverviewChartResponseBean> fetchEvaluateOverviewChart(@Body FormBody body);

    /**
     * 门店公告列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/LitchiShopNoticeService/getShopNoticeList")
    Observable<NoticeListResponseBean> getShopNoticeList(@Body FormBody body);

    /**
     * 删除评价回复
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "apple-b/DEL/BusinessEvaluateService/deleteEvaluateReply")
    Observable<DeleteEvaluateReplyResponseBean> deleteEvaluateReply(@Body FormBody body);

    /**
     * 搜索
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "bass/GET/BKSearchTobService/getJmyDsSearch")
    Observable<GetJmyDsSearchResponseBean> getJmyDsSearch(@Body FormBody body);

    /**
     * DSR对比
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreShopDsrDataService/getDsrDetail")
    Observable<DSRDataChartResponseBean> getDsrDetail(@Body FormBody body);

    /**
     * 更新商品库存
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductOperateService/updateStock")
    Observable<UpdateStockResponseBean> updateStock(@Body FormBody body);

    /**
     * 案例列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "bass/GET/JmyToBService/getCaseTobList")
    Observable<GetCaseTobListResponseBean> getCaseTobList(@Body FormBody body);

    /**
     * 售后概况
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreAfterSalesDataService/getAfterSalesDataOverview")
    Observable<AfterSaleOverviewChartResponseBean> getAfterSalesDataOverview(@Body FormBody body);

    /**
     * 校验商品是否参与优惠券或促销
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "coco/GET/PromotionBizService/checkSpuInCouponOrPromotion")
    Observable<CheckSpuInCouponOrPromotionResponseBean> checkSpuInCouponOrPromotion(@Body FormBody body);

    /**
     * 申诉评价
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "apple-b/GET/BusinessEvaluateService/complaintEvaluate")
    Observable<ComplaintEvaluateResponseBean> complaintEvaluate(@Body FormBody body);

    /**
     * 接口：删除商品
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<DeleteProductResponseBean> removeProduct(@Body FormBody body);

    /**
     * 商品概况
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreProductDataService/getProductDataOverview")
    Observable<GoodsOverviewChartResponseBean> getProductDataOverview(@Body FormBody body);

    /**
     * 门店公告列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreNoticeService/getNoticeList")
    Observable<ShopNoticeListResponseBean> getStoreNoticeList(@Body FormBody body);

    /**
     * 课程标签列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "bass/GET/JmyToBService/getCourseTagTobList")
    Observable<GetCourseTagTobListResponseBean> getCourseTagTobList(@Body FormBody body);

    /**
     * 课程详情
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "bass/GET/JmyToBService/getCourseTobInfo")
    Observable<GetCourseTobInfoResponseBean> getCourseTobInfo(@Body FormBody body);

    /**
     * 案例标签列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "bass/GET/JmyToBService/getCaseTagTobList")
    Observable<GetCaseTagTobListResponseBean> getCaseTagTobList(@Body FormBody body);

    /**
     * DSR概况
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreShopDsrDataService/getDsrOverview")
    Observable<DSRDataOverviewResponseBean> getDsrOverview(@Body FormBody body);

    /**
     * 接口：售后概况
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<AfterSaleOverviewChartResponseBean> fetchAfterSaleOverviewChart(@Body FormBody body);

    // 规则列表
    @POST("school/v1/rule/list")
    Observable<SchoolResponseModel<GetRuleListResponse>> getRuleList(@Body RequestBody body);

    /**
     * 接口：今日待办
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<GetGeneralAllDataResponseBean> fetchGeneralAllData(@Body FormBody body);

    /**
     * 上传图片
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "lilith/ADD/ImageManagementService/uploadImage")
    Observable<UploadImageResponseBean> uploadImage(@Body FormBody body);

    /**
     * 更新咨询服务状态
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/LitchiConsultService/updateConsultServiceStatus")
    Observable<UpdateConsultStatusResponseBean> updateConsultServiceStatus(@Body FormBody body);

    /**
     * 订单概况及折线图
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreOrderDataService/orderOverviewAndPolygonalChart")
    Observable<OrderOverviewChartResponseBean> orderOverviewAndPolygonalChart(@Body FormBody body);

    /**
     * 修改商品上下线状态
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductOperateService/modOnlineStatus")
    Observable<ModOnlineStatusResponseBean> modOnlineStatus(@Body FormBody body);

    /**
     * 课程列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "bass/GET/JmyToBService/getCourseTobList")
    Observable<GetCourseTobListResponseBean> getCourseTobList(@Body FormBody body);

    /**
     * 商品列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductQueryService/getProductList")
    Observable<GetProductListResponseBean> getProductList(@Body FormBody body);

    /**
     * 商品数据详情
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreProductDataService/getProductDataDetails")
    Observable<GoodsDetailResponseBean> getProductDataDetails(@Body FormBody body);

    // 规则详情
    @POST("school/v1/rule/detail")
    Observable<SchoolResponseModel<GetRuleDetailResponse>> getRuleDetail(@Body RequestBody body);

    /**
     * 更新自动退款规则
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<UpdateAutoRefundRulesResponseBean> updateAutoRefundRules(@Body FormBody body);

    /**
     * 查询自动退款规则
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<SelectAutoRefundRulesResponseBean> selectAutoRefundRules(@Body FormBody body);

    /**
     * 接口：订单概况
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<OrderOverviewChartResponseBean> fetchOrderOverviewChart(@Body FormBody body);

    /**
     * 案例详情
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "bass/GET/JmyToBService/getCaseTobInfo")
    Observable<GetCaseTobInfoResponseBean> getCaseTobInfo(@Body FormBody body);

    /**
     * 新增自动退款规则
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    Observable<AddAutoRefundRulesResponseBean> addAutoRefundRules(@Body FormBody body);

    /**
     * 商品可用门店列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/getApplyProductShopList")
    Observable<GetApplyProductShopListResponseBean> getApplyProductShopList(@Body FormBody body);

    /**
     * 商品可用门店列表(store-b)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopQueryService/getApplyProductShopList")
    Observable<GetApplyProductShopListResponseBean> storeGetApplyProductShopList(@Body FormBody body);

    /**
     * 商品列表(store-b)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductQueryService/getProductList")
    Observable<GetProductListResponseBean> storeGetProductList(@Body FormBody body);

    /**
     * 商品SKU(store-b)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductQueryService/getProductSkus")
    Observable<GetProductSkusResponseBean> storeGetProductSkus(@Body FormBody body);

    /**
     * 店铺详情
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/getShopDetail")
    Observable<GetShopDetailResponseBean> getShopDetail(@Body FormBody body);

    /**
     * 店铺详情(store-b)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopQueryService/getShopDetail")
    Observable<GetShopDetailResponseBean> storeGetShopDetail(@Body FormBody body);

    /**
     * 商品上下架(store-b)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductOperateService/modOnlineStatus")
    Observable<ModOnlineStatusResponseBean> storeModOnlineStatus(@Body FormBody body);

    /**
     * 更新商品可用门店
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatProductService/updateProductApplyShopList")
    Observable<UpdateProductApplyShopListResponseBean> updateProductApplyShopList(@Body FormBody body);

    /**
     * 更新商品可用门店(store-b)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductOperateService/updateProductApplyShopList")
    Observable<UpdateProductApplyShopListResponseBean> storeUpdateProductApplyShopList(@Body FormBody body);

    /**
     * 撤销审核(store-b)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductOperateService/cancelAudit")
    Observable<CancelAuditResponseBean> storeCancelAudit(@Body FormBody body);

    /**
     * 删除商品(store-b)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductOperateService/deleteProduct")
    Observable<DeleteProductResponseBean> storeDeleteProduct(@Body FormBody body);

    /**
     * 更新库存(store-b)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductOperateService/updateStock")
    Observable<UpdateStockResponseBean> storeUpdateStock(@Body FormBody body);

    /**
     * 订单总览(ecmp)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "ecmp-data/GET/EcmpOrderDataService/orderOverviewAndPolygonalChart")
    Observable<OrderOverviewChartResponseBean> getEcmpOrderOverview(@Body FormBody body);

    /**
     * 订单总览(store)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreOrderDataService/orderOverviewAndPolygonalChart")
    Observable<OrderOverviewChartResponseBean> getStoreOrderOverview(@Body FormBody body);

    /**
     * 商品明细(ecmp)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "ecmp-data/GET/EcmpProductDataService/getProductDataDetails")
    Observable<GoodsDetailResponseBean> getEcmpProductDetails(@Body FormBody body);

    /**
     * 商品明细(store)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreProductDataService/getProductDataDetails")
    Observable<GoodsDetailResponseBean> getStoreProductDetails(@Body FormBody body);

    /**
     * 商品总览(ecmp)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "ecmp-data/GET/EcmpProductDataService/getProductDataOverview")
    Observable<GoodsOverviewChartResponseBean> getEcmpProductOverview(@Body FormBody body);

    /**
     * 商品总览(store)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreProductDataService/getProductDataOverview")
    Observable<GoodsOverviewChartResponseBean> getStoreProductOverview(@Body FormBody body);

    /**
     * DSR详情(ecmp)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "ecmp-data/GET/EcmpShopDsrDataService/getDsrDetail")
    Observable<DSRDataChartResponseBean> getEcmpDsrDetail(@Body FormBody body);

    /**
     * DSR详情(store)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreShopDsrDataService/getDsrDetail")
    Observable<DSRDataChartResponseBean> getStoreDsrDetail(@Body FormBody body);

    /**
     * DSR总览(ecmp)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "ecmp-data/GET/EcmpShopDsrDataService/getDsrOverview")
    Observable<DSRDataOverviewResponseBean> getEcmpDsrOverview(@Body FormBody body);

    /**
     * DSR总览(store)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreShopDsrDataService/getDsrOverview")
    Observable<DSRDataOverviewResponseBean> getStoreDsrOverview(@Body FormBody body);

    /**
     * 评价总览(ecmp)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "ecmp-data/GET/EcmpEvaluateDataService/getEvaluateDataOverview")
    Observable<EvaluateOverviewChartResponseBean> getEcmpEvaluateOverview(@Body FormBody body);

    /**
     * 评价总览(store)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreEvaluateDataService/getEvaluateDataOverview")
    Observable<EvaluateOverviewChartResponseBean> getStoreEvaluateOverview(@Body FormBody body);

    /**
     * 售后总览(ecmp)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "ecmp-data/GET/EcmpAfterSalesDataService/getAfterSalesDataOverview")
    Observable<AfterSaleOverviewChartResponseBean> getEcmpAfterSalesOverview(@Body FormBody body);

    /**
     * 售后总览(store)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreAfterSalesDataService/getAfterSalesDataOverview")
    Observable<AfterSaleOverviewChartResponseBean> getStoreAfterSalesOverview(@Body FormBody body);

    /**
     * 物流总览(ecmp)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "ecmp-data/GET/EcmpExpressDataService/getExpressDataOverview")
    Observable<ExpressOverviewChartResponseBean> getEcmpExpressOverview(@Body FormBody body);

    /**
     * 公告详情
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/LitchiShopNoticeService/getShopNoticeDetail")
    Observable<ShopNoticeDetailResponseBean> getShopNoticeDetail(@Body FormBody body);

    /**
     * 收货地址列表(store-b)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopAddressService/getAddressList")
    Observable<GetShopAddressListResponseBean> getStoreAddressList(@Body FormBody body);

    /**
     * 设置默认收货地址(store-b)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopAddressService/setDefaultShopAddress")
    Observable<SetDefaultShopAddressResponseBean> setDefaultStoreShopAddress(@Body FormBody body);

    /**
     * 更新收货地址
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/ShopAddressService/updateShopAddress")
    Observable<UpdateShopAddressResponseBean> updateShopAddress(@Body FormBody body);

    /**
     * 首页初始化
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/LitchiAppService/init")
    Observable<InitResponseBean> initApp(@Body FormBody body);

    /**
     * 今日数据(store-plat)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreAppHomeService/getTodayData")
    Observable<OverviewResponseBean> getTodayData(@Body FormBody body);

    /**
     * 数据提醒(store-plat)
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreAppHomeService/getTopData")
    Observable<DataReminderResponseBean> getTopData(@Body FormBody body);

    /**
     * 客服权限
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCompService/getConsult")
    Observable<GetConsultResponseBean> postRequest(@Body FormBody body);

    /**
     * 切换cuid日志状态
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/LitchiCuidInfoService/switchCuidLogStatus")
    Observable<SwitchCuidLogStatusResponseBean> switchCuidLog(@Body FormBody body);

    /**
     * 区域列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatAddressService/getAllRegionList")
    Observable<GetAllRegionListResponseBean> getRegionList(@Body FormBody body);

    /**
     * 规则菜单
     *
     * @param body
     * @return
     */
    @POST("school/v1/menu/all")
    Observable<SchoolResponseModel<GetRuleAllResponse>> getRuleAll(@Body RequestBody body);

    // home and merchant choice
    /**
     * The home page's shop notices: the litchi-b notice list in the shape the home notice binder
     * reads.
     */
    @POST(requestPathWithPath + "litchi-b/GET/LitchiShopNoticeService/getShopNoticeList")
    Observable<ShopNoticeListResponseBean> getHomeShopNoticeList(@Body FormBody body);
}
