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

import result.ResultWrapper;

import io.reactivex.b0_2;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoint declarations. Every path here is relative, so it resolves against the base URL
 * of whatever Retrofit instance creates this service. Most calls send a FormBody, which is
 * form-encoded. The ResultWrapper and school calls instead take a raw RequestBody, so their
 * payload format is up to the caller.
 */
public interface JmyApiService {


    String requestPath = "hairuo/request.ajax";
    /**
     * Since this is also a constant expression, it can be concatenated inside annotations. For
     * example, requestPathWithPath + "litchi-b/GET/PlatCuidConfigService/getLatestVersion" yields
     * "hairuo/request.ajax?path=litchi-b/GET/PlatCuidConfigService/getLatestVersion". The target
     * path is carried in the query string. Changing this prefix, or turning it into a
     * non-constant, changes or breaks every method that uses it.
     */
    String requestPathWithPath = requestPath + "?path=";

    /**
     * 测试接口
     *
     * @param body
     * @return
     */
    @POST("api/hairuo/getDemoData")
    b0_2<DemoStatus> getDemoData(@Body FormBody body);

    /**
     * 获取最新版本
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCuidConfigService/getLatestVersion")
    b0_2<LatestVersionResponseBean> getLatestVersion(@Body FormBody body);

    /**
     * 获取门店消息列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreMessageService/getShopMessageList")
    b0_2<ShopMessageResponseBean> getShopMessageList(@Body FormBody body);

    /**
     * 已读某个消息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreMessageService/readMessage")
    b0_2<SetSingleMessageReadResponseBean> readMessage(@Body FormBody body);

    /**
     * 所有消息已读
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreMessageService/readAllMessage")
    b0_2<SetAllMessageReadResponseBean> readAllMessage(@Body FormBody body);

    /**
     * 未读消息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreMessageService/getUnReadMap")
    b0_2<MessageUnReadCountsResponseBean> getUnReadMap(@Body FormBody body);

    /**
     * 全家 今日概况
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCompService/getGeneralDatas")
    b0_2<OverviewResponseBean> getGeneralDatas(@Body FormBody body);

    /**
     * 全家 今日待办
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreAppHomeService/getTodayItem")
    b0_2<GetGeneralAllDataResponseBean> getTodayItem(@Body FormBody body);

    /**
     * 接口:获取门店消息列表
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<ShopMessageResponseBean> fetchShopMessageList(@Body FormBody body);

    /**
     * 接口: 已读某个消息
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<SetSingleMessageReadResponseBean> readSingleMessage(@Body FormBody body);

    /**
     * 接口:所有消息已读
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<SetAllMessageReadResponseBean> fetchReadAllResult(@Body FormBody body);

    /**
     * 接口:未读消息
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<MessageUnReadCountsResponseBean> fetchUnReadCounts(@Body FormBody body);




    /**
     * 接口：根据ToB用户ID，获取商品库全局信息
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<GoodsOverviewChartResponseBean> fetchGoodsOverviewChart(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取商品详情信息
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<GoodsDetailResponseBean> fetchGoodsDetail(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取DSR对比
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<DSRDataChartResponseBean> fetchDsrDetailChart(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取DSR概况
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<DSRDataOverviewResponseBean> fetchDsrOverviewData(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取快递DSR概况
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<ExpressOverviewChartResponseBean> fetchExpressOverviewChart(@Body FormBody body);

    /**
     * 接口：获取门店公告详情
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<ShopNoticeDetailResponseBean> fetchShopNoticeDetail(@Body FormBody body);

    /**
     * 接口：根据评价ID编辑回复内容
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "apple-b/GET/BusinessEvaluateService/replyEvaluate")
    b0_2<ReplyEvaluateResponseBean> getReplyEvaluate(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取商品SPU对应的SKU列表
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<GetProductSkusResponseBean> fetchProductSkus(@Body FormBody body);

    /**
     * This posts to the bare requestPath, so nothing in the URL names the target service; the form
     * body must carry it. getProductList reaches a product list through a path fixed in its URL
     * instead. Both map to GetProductListResponseBean.
     */
    @POST(requestPath)
    b0_2<GetProductListResponseBean> fetchProductList(@Body FormBody body);

    /**
     * Like fetchProductList, this uses the bare requestPath, so the form body decides what runs on
     * the server. modOnlineStatus names store-b/GET/StoreProductOperateService/modOnlineStatus in
     * its URL and returns the same ModOnlineStatusResponseBean type.
     */
    @POST(requestPath)
    b0_2<ModOnlineStatusResponseBean> updateOnlineStatus(@Body FormBody body);

    /**
     * 接口：更新商品库存信息
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<UpdateStockResponseBean> updateStockInfo(@Body FormBody body);

    /**
     * 取消商品审核
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<CancelAuditResponseBean> cancelAudit(@Body FormBody body);

    /**
     * 取消门店商品审核
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductOperateService/cancelAudit")
    b0_2<CancelAuditResponseBean> cancelStoreProductAudit(@Body FormBody body);

    /**
     * 删除商品
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductOperateService/deleteProduct")
    b0_2<DeleteProductResponseBean> deleteProduct(@Body FormBody body);

    /**
     * 优惠券详情
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<QueryCouponDetailResponseBean> queryCouponDetail(@Body FormBody body);

    /**
     * 核销优惠券
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<UseCouponResponseBean> useCoupon(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取专家咨询（专家咨询）
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCompService/getConsult")
    b0_2<GetConsultResponseBean> getConsult(@Body FormBody body);

    /**
     * 新线索通通知列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCompService/getClueDatas")
    b0_2<GetClueDataResponseBean> getClueDatas(@Body FormBody body);

    /**
     * 获取推送和短信配置
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCuidConfigService/getNewCuidConfig")
    b0_2<GetNewCuidConfigResponseBean> getNewCuidConfig(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，保存消息推送配置
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCuidConfigService/saveCuidConfig")
    b0_2<SaveCuidConfigResponseBean> saveCuidConfig(@Body FormBody body);

    /**
     * 接口：保存“夜间免打扰状态”
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCuidConfigService/saveDndConfig")
    b0_2<SaveDndConfigResponseBean> saveDndConfig(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取关键数据总览
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCompService/getKingDatas")
    b0_2<KingkongResponseBean> getKingDatas(@Body FormBody body);

    /**
     * This differs from getKingDatas only by the singular name and the service in its path:
     * store-plat StoreAppHomeService here, litchi-b PlatCompService there. Both parse into
     * KingkongResponseBean, so callers pick the backend by which method they call.
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreAppHomeService/getKingData")
    b0_2<KingkongResponseBean> getKingData(@Body FormBody body);

    /**
     * 更新推送或短信配置
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<SwitchCuidLogStatusResponseBean> switchCuidLogStatus(@Body FormBody body);


    /**
     * 查询服务状态
     *
     * @param body
     * @return
     */
    @POST("api/V1/getServiceStatus")
    b0_2<ResultWrapper<GetServiceStatusResponse>> getServiceStatus(@Body RequestBody body);

    /**
     * 接口：根据ToB用户ID，获取今日概况
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreAppHomeService/getTodayData")
    b0_2<OverviewResponseBean> getTodayData2(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取待办事项 评价
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "apple-b/GET/BusinessEvaluateService/queryEvaluateList")
    b0_2<QueryEvaluateListResponseBean> queryEvaluateList(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取待办事项 商品库
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductQueryService/getProductSkus")
    b0_2<GetProductSkusResponseBean> getProductSkus(@Body FormBody body);

    /**
     * 接口：根据ToB用户ID，获取待办事项 线索
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreAppHomeService/getTodayClueData")
    b0_2<GetClueDataResponseBean> getTodayClueData(@Body FormBody body);

    /**
     * 接口：获取门店消息类别详情
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreNoticeService/getNoticeDetail")
    b0_2<ShopNoticeDetailResponseBean> getNoticeDetail(@Body FormBody body);

    /**
     * 接口：获取门店消息获取门店消息类别列表
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<ShopNoticeListResponseBean> getNoticeList(@Body FormBody body);

    /**
     * 接口：获取消息类别列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreNoticeService/getNoticeList")
    b0_2<NoticeListResponseBean> getNoticeRecords(@Body FormBody body);

    /**
     * 接口：获取AI智能电话
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "fengming-b/GET/SolutionProviderService/getPhone")
    b0_2<GetAIPhoneResponseBean> getPhone(@Body FormBody body);

    /**
     * 接口：修改电话通知号码与开启状态
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopOperateService/saveOrUpdateInformPhone")
    b0_2<SaveOrUpdateInformPhoneResponseBean> saveOrUpdateStoreInformPhone(@Body FormBody body);

    /**
     * 获取授权人及AI智能电话的配置信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopQueryService/getInformPhone")
    b0_2<GetInformPhoneResponseBean> getStoreInformPhone(@Body FormBody body);

    /**
     * 地址列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopAddressService/getAddressList")
    b0_2<GetShopAddressListResponseBean> getAddressList(@Body FormBody body);

    /**
     * 删除地址
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopAddressService/deleteShopAddress")
    b0_2<DeleteShopAddressResponseBean> deleteStoreShopAddress(@Body FormBody body);

    /**
     * 地址信息修改
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopAddressService/updateShopAddress")
    b0_2<UpdateShopAddressResponseBean> updateStoreShopAddress(@Body FormBody body);

    /**
     * 添加地址
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopAddressService/addShopAddress")
    b0_2<AddShopAddressResponseBean> addStoreShopAddress(@Body FormBody body);

    /**
     * 设置默认地址
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopAddressService/setDefaultShopAddress")
    b0_2<SetDefaultShopAddressResponseBean> setStoreDefaultShopAddress(@Body FormBody body);

    /**
     * 商品可报名门店列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopQueryService/getApplyProductShopList")
    b0_2<GetApplyProductShopListResponseBean> getStoreApplyProductShopList(@Body FormBody body);

    /**
     * 更改商品报名门店
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductOperateService/updateProductApplyShopList")
    b0_2<UpdateProductApplyShopListResponseBean> updateStoreProductApplyShopList(@Body FormBody body);

    /**
     * 门店详情
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopQueryService/getShopDetail")
    b0_2<GetShopDetailResponseBean> getStoreShopDetail(@Body FormBody body);

    /**
     * 子门店列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreShopQueryService/getSubShopBasicInfoList")
    b0_2<SubShopListResponseBean> getStoreSubShopBasicInfoList(@Body FormBody body);

    /**
     * 地址列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/ShopAddressService/getShopAddressList")
    b0_2<GetShopAddressListResponseBean> getShopAddressList(@Body FormBody body);

    /**
     * 新关键数据
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/PlatCompService/getTopDatas")
    b0_2<DataReminderResponseBean> getTopDatas(@Body FormBody body);


    /**
     * 小喇叭数据
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreAppHomeService/getTopData")
    b0_2<com.baidu.jmyapp.home.bean.DataReminderResponseBean> getShopData(@Body FormBody body);

    /**
     * 获取所有的商家信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/LitchiAppService/appInfoList")
    b0_2<MerchantInfoResponseBean> getAppInfoList(@Body FormBody body);

    /**
     * 初始化
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/LitchiAppService/init")
    b0_2<InitResponseBean> init(@Body FormBody body);

    /**
     * 获取全部地区列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatAddressService/getAllRegionList")
    b0_2<GetAllRegionListResponseBean> getAllRegionList(@Body FormBody body);

    /**
     * 接口：获取聚合门店基础地址信息列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/getSubShopBasicInfoList")
    b0_2<SubShopListResponseBean> getPlatSubShopBasicInfoList(@Body FormBody body);

    /**
     * 获取单个门店信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/getShopDetail")
    b0_2<GetShopDetailResponseBean> getPlatShopDetail(@Body FormBody body);

    /**
     * 聚合商品查询全部地址服务
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/getApplyProductShopList")
    b0_2<GetApplyProductShopListResponseBean> getPlatApplyProductShopList(@Body FormBody body);

    /**
     * 获取配置的授权人和AI电话
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/getInformPhone")
    b0_2<GetInformPhoneResponseBean> getInformPhone(@Body FormBody body);

    /**
     * 修改电话设置
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/saveOrUpdateInformPhone")
    b0_2<SaveOrUpdateInformPhoneResponseBean> saveOrUpdatePlatInformPhone(@Body FormBody body);

    /**
     * 聚合商品更改地址信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatProductService/updateProductApplyShopList")
    b0_2<UpdateProductApplyShopListResponseBean> updatePlatProductApplyShopList(@Body FormBody body);

    /**
     * 新增地址
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/ShopAddressService/addShopAddress")
    b0_2<AddShopAddressResponseBean> addShopAddress(@Body FormBody body);

    /**
     * 删除地址信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/ShopAddressService/deleteShopAddress")
    b0_2<DeleteShopAddressResponseBean> deleteShopAddress(@Body FormBody body);

    /**
     * 设为默认地址
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/ShopAddressService/setDefaultShopAddress")
    b0_2<SetDefaultShopAddressResponseBean> setDefaultShopAddress(@Body FormBody body);

    /**
     * 更新门店地址信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/ShopAddressService/updateShopAddress")
    b0_2<UpdateShopAddressResponseBean> updatePlatShopAddress(@Body FormBody body);

    /**
     * 获取联系人信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/getContactInfo")
    b0_2<GetContactInfoResponseBean> getContactInfo(@Body FormBody body);

    /**
     * 更改联系人信息
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatShopService/saveOrUpdateContactInfo")
    b0_2<SaveOrUpdateContactInfoResponseBean> saveOrUpdateContactInfo(@Body FormBody body);

    /**
     * 获取客户线索列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "ldc-report/GET/FMDataReport/getClueListNew")
    b0_2<GetClueListResponseBean> getClueListNew(@Body FormBody body);

    // 规则菜单
    @POST("school/v1/menu/all")
    b0_2<SchoolResponseModel<GetRuleAllResponse>> getSchoolMenuList(@Body RequestBody body);

    /**
     * 获取全部地区列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "pagani/GET/PlatAddressService/getAllRegionList")
    b0_2<GetAllRegionListResponseBean> fetchAllRegionList(@Body FormBody body);

    /**
     * 评价概况
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreEvaluateDataService/getEvaluateDataOverview")
    b0_2<EvaluateOverviewChartResponseBean> getEvaluateDataOverview(@Body FormBody body);

    /**
     * 接口：评价概况
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<EvaluateOverviewChartResponseBean> fetchEvaluateOverviewChart(@Body FormBody body);

    /**
     * 门店公告列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/LitchiShopNoticeService/getShopNoticeList")
    b0_2<NoticeListResponseBean> getShopNoticeList(@Body FormBody body);

    /**
     * 删除评价回复
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "apple-b/DEL/BusinessEvaluateService/deleteEvaluateReply")
    b0_2<DeleteEvaluateReplyResponseBean> deleteEvaluateReply(@Body FormBody body);

    /**
     * 搜索
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "bass/GET/BKSearchTobService/getJmyDsSearch")
    b0_2<GetJmyDsSearchResponseBean> getJmyDsSearch(@Body FormBody body);

    /**
     * DSR对比
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreShopDsrDataService/getDsrDetail")
    b0_2<DSRDataChartResponseBean> getDsrDetail(@Body FormBody body);

    /**
     * 更新商品库存
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductOperateService/updateStock")
    b0_2<UpdateStockResponseBean> updateStock(@Body FormBody body);

    /**
     * 案例列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "bass/GET/JmyToBService/getCaseTobList")
    b0_2<GetCaseTobListResponseBean> getCaseTobList(@Body FormBody body);

    /**
     * 售后概况
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreAfterSalesDataService/getAfterSalesDataOverview")
    b0_2<AfterSaleOverviewChartResponseBean> getAfterSalesDataOverview(@Body FormBody body);

    /**
     * 校验商品是否参与优惠券或促销
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "coco/GET/PromotionBizService/checkSpuInCouponOrPromotion")
    b0_2<CheckSpuInCouponOrPromotionResponseBean> checkSpuInCouponOrPromotion(@Body FormBody body);

    /**
     * 申诉评价
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "apple-b/GET/BusinessEvaluateService/complaintEvaluate")
    b0_2<ComplaintEvaluateResponseBean> complaintEvaluate(@Body FormBody body);

    /**
     * 接口：删除商品
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<DeleteProductResponseBean> removeProduct(@Body FormBody body);

    /**
     * 商品概况
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreProductDataService/getProductDataOverview")
    b0_2<GoodsOverviewChartResponseBean> getProductDataOverview(@Body FormBody body);

    /**
     * 门店公告列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-plat/GET/StoreNoticeService/getNoticeList")
    b0_2<ShopNoticeListResponseBean> getStoreNoticeList(@Body FormBody body);

    /**
     * 课程标签列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "bass/GET/JmyToBService/getCourseTagTobList")
    b0_2<GetCourseTagTobListResponseBean> getCourseTagTobList(@Body FormBody body);

    /**
     * 课程详情
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "bass/GET/JmyToBService/getCourseTobInfo")
    b0_2<GetCourseTobInfoResponseBean> getCourseTobInfo(@Body FormBody body);

    /**
     * 案例标签列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "bass/GET/JmyToBService/getCaseTagTobList")
    b0_2<GetCaseTagTobListResponseBean> getCaseTagTobList(@Body FormBody body);

    /**
     * DSR概况
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreShopDsrDataService/getDsrOverview")
    b0_2<DSRDataOverviewResponseBean> getDsrOverview(@Body FormBody body);

    /**
     * 接口：售后概况
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<AfterSaleOverviewChartResponseBean> fetchAfterSaleOverviewChart(@Body FormBody body);

    // 规则列表
    @POST("school/v1/rule/list")
    b0_2<SchoolResponseModel<GetRuleListResponse>> getRuleList(@Body RequestBody body);

    /**
     * 接口：今日待办
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<GetGeneralAllDataResponseBean> fetchGeneralAllData(@Body FormBody body);

    /**
     * 上传图片
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "lilith/ADD/ImageManagementService/uploadImage")
    b0_2<UploadImageResponseBean> uploadImage(@Body FormBody body);

    /**
     * 更新咨询服务状态
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "litchi-b/GET/LitchiConsultService/updateConsultServiceStatus")
    b0_2<UpdateConsultStatusResponseBean> updateConsultServiceStatus(@Body FormBody body);

    /**
     * 订单概况及折线图
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreOrderDataService/orderOverviewAndPolygonalChart")
    b0_2<OrderOverviewChartResponseBean> orderOverviewAndPolygonalChart(@Body FormBody body);

    /**
     * 修改商品上下线状态
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductOperateService/modOnlineStatus")
    b0_2<ModOnlineStatusResponseBean> modOnlineStatus(@Body FormBody body);

    /**
     * 课程列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "bass/GET/JmyToBService/getCourseTobList")
    b0_2<GetCourseTobListResponseBean> getCourseTobList(@Body FormBody body);

    /**
     * 商品列表
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-b/GET/StoreProductQueryService/getProductList")
    b0_2<GetProductListResponseBean> getProductList(@Body FormBody body);

    /**
     * 商品数据详情
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "store-data/GET/StoreProductDataService/getProductDataDetails")
    b0_2<GoodsDetailResponseBean> getProductDataDetails(@Body FormBody body);

    // 规则详情
    @POST("school/v1/rule/detail")
    b0_2<SchoolResponseModel<GetRuleDetailResponse>> getRuleDetail(@Body RequestBody body);

    /**
     * 更新自动退款规则
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<UpdateAutoRefundRulesResponseBean> updateAutoRefundRules(@Body FormBody body);

    /**
     * 查询自动退款规则
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<SelectAutoRefundRulesResponseBean> selectAutoRefundRules(@Body FormBody body);

    /**
     * 接口：订单概况
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<OrderOverviewChartResponseBean> fetchOrderOverviewChart(@Body FormBody body);

    /**
     * 案例详情
     *
     * @param body
     * @return
     */
    @POST(requestPathWithPath + "bass/GET/JmyToBService/getCaseTobInfo")
    b0_2<GetCaseTobInfoResponseBean> getCaseTobInfo(@Body FormBody body);

    /**
     * 新增自动退款规则
     *
     * @param body
     * @return
     */
    @POST(requestPath)
    b0_2<AddAutoRefundRulesResponseBean> addAutoRefundRules(@Body FormBody body);
}
