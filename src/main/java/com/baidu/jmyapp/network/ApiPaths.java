/*
 * Holds relative endpoint paths as plain string constants with no host and no leading slash. Most
 * follow prefix/VERB/ServiceClass/method, with a service prefix such as pagani, apple-b, litchi-b,
 * store-b or ecmp-data first and a verb segment such as GET, MOD, DEL or ADD second. The three
 * school paths instead take the form school/v1/resource/action. Many groups come in pairs that
 * differ only in prefix and service class, for example PAGANI_PRODUCT_LIST and
 * STORE_B_PRODUCT_LIST. Each constant is a compile-time literal that javac copies into the classes
 * that use it, so changing a value means recompiling those callers too.
 */
package com.baidu.jmyapp.network;

/**
 * Only static final fields, so callers read it by class name and never need an instance.
 */
public class ApiPaths {

    /**
     * Shop-level pagani paths, all on PlatShopService or ShopAddressService and all under GET,
     * even where the method name adds, deletes or updates. Keep each value exactly as written,
     * since the verb segment is part of the path.
     */
    public static final String PAGANI_SHOP_DETAIL = "pagani/GET/PlatShopService/getShopDetail";
    public static final String PAGANI_CONTACT_INFO = "pagani/GET/PlatShopService/getContactInfo";
    public static final String PAGANI_ADD_SHOP_ADDRESS = "pagani/GET/ShopAddressService/addShopAddress";
    public static final String PAGANI_DELETE_SHOP_ADDRESS = "pagani/GET/ShopAddressService/deleteShopAddress";
    public static final String PAGANI_UPDATE_SHOP_ADDRESS = "pagani/GET/ShopAddressService/updateShopAddress";
    public static final String PAGANI_SET_DEFAULT_SHOP_ADDRESS = "pagani/GET/ShopAddressService/setDefaultShopAddress";
    public static final String PAGANI_SHOP_ADDRESS_LIST = "pagani/GET/ShopAddressService/getShopAddressList";
    public static final String PAGANI_INFORM_PHONE = "pagani/GET/PlatShopService/getInformPhone";
    public static final String PAGANI_SAVE_OR_UPDATE_INFORM_PHONE = "pagani/GET/PlatShopService/saveOrUpdateInformPhone";
    public static final String PAGANI_SAVE_OR_UPDATE_CONTACT_INFO = "pagani/GET/PlatShopService/saveOrUpdateContactInfo";
    public static final String PAGANI_APPLY_PRODUCT_SHOP_LIST = "pagani/GET/PlatShopService/getApplyProductShopList";
    public static final String PAGANI_SUB_SHOP_BASIC_INFO_LIST = "pagani/GET/PlatShopService/getSubShopBasicInfoList";


    /**
     * Product pagani paths, where the verb segment varies: MOD for modOnlineStatus and
     * updateStock, DEL for deleteProduct, GET for the rest. The STORE_B counterparts further down
     * use GET for every one of these.
     */
    public static final String PAGANI_UPDATE_PRODUCT_APPLY_SHOP_LIST = "pagani/GET/PlatProductService/updateProductApplyShopList";
    public static final String PAGANI_PRODUCT_LIST = "pagani/GET/PlatProductService/getProductList";
    public static final String PAGANI_PRODUCT_SKUS = "pagani/GET/PlatProductService/getProductSkus";
    public static final String PAGANI_MOD_ONLINE_STATUS = "pagani/MOD/PlatProductService/modOnlineStatus";
    public static final String PAGANI_UPDATE_STOCK = "pagani/MOD/PlatProductService/updateStock";
    public static final String PAGANI_CANCEL_AUDIT = "pagani/GET/PlatProductService/cancelAudit";
    public static final String PAGANI_DELETE_PRODUCT = "pagani/DEL/PlatProductService/deleteProduct";


    // 平台地址管理
    public static final String PAGANI_PLAT_ALL_REGION_LIST_ALT = "pagani/GET/PlatAddressService/getAllRegionList";

    /**
     * Holds the same path as PAGANI_PLAT_ALL_REGION_LIST_ALT above, so calls made through either
     * name reach the same endpoint.
     */
    public static final String PAGANI_PLAT_ALL_REGION_LIST = "pagani/GET/PlatAddressService/getAllRegionList";


    /**
     * Evaluation paths on apple-b; deleteEvaluateReply is the only one of the four under DEL.
     */
    public static final String APPLE_QUERY_EVALUATE_LIST = "apple-b/GET/BusinessEvaluateService/queryEvaluateList";
    public static final String APPLE_REPLY_EVALUATE = "apple-b/GET/BusinessEvaluateService/replyEvaluate";
    public static final String APPLE_COMPLAINT_EVALUATE = "apple-b/GET/BusinessEvaluateService/complaintEvaluate";
    public static final String APPLE_DELETE_EVALUATE_REPLY = "apple-b/DEL/BusinessEvaluateService/deleteEvaluateReply";

    /**
     * Redeem detail lookup and redeem-code use, both under GET on PlatRedeemService.
     */
    public static final String APPLE_REDEEM_DETAIL = "apple-b/GET/PlatRedeemService/queryRedeemDetail";
    public static final String APPLE_USE_REDEEM_CODE = "apple-b/GET/PlatRedeemService/useRedeemCode";

    /**
     * Auto-refund rules use ADD to create, MOD to update and GET to read. The read constant's name
     * lacks the APPLE_ prefix, but its path is still under apple-b.
     */
    public static final String APPLE_ADD_AUTO_REFUND_RULES = "apple-b/ADD/PlatBusinessOrderRefundService/addAutoRefundRules";
    public static final String APPLE_UPDATE_AUTO_REFUND_RULES = "apple-b/MOD/PlatBusinessOrderRefundService/updateAutoRefundRules";
    public static final String SELECT_AUTO_REFUND_RULES = "apple-b/GET/PlatBusinessOrderRefundService/selectAutoRefundRules";


    // CoCo Promotion Service
    public static final String COCO_CHECK_SPU_COUPON_PROMOTION = "coco/GET/PromotionBizService/checkSpuInCouponOrPromotion";

    /**
     * bass paths: one search call on BKSearchTobService, then tag-list, list and info triples for
     * courses and for cases on JmyToBService.
     */
    public static final String BASS_SEARCH_JMY_DS = "bass/GET/BKSearchTobService/getJmyDsSearch";
    public static final String BASS_COURSE_TAG_TOB_LIST = "bass/GET/JmyToBService/getCourseTagTobList";
    public static final String BASS_COURSE_TOB_LIST = "bass/GET/JmyToBService/getCourseTobList";
    public static final String BASS_COURSE_TOB_INFO = "bass/GET/JmyToBService/getCourseTobInfo";
    public static final String BASS_CASE_TAG_TOB_LIST = "bass/GET/JmyToBService/getCaseTagTobList";
    public static final String BASS_CASE_TOB_LIST = "bass/GET/JmyToBService/getCaseTobList";
    public static final String BASS_CASE_TOB_INFO = "bass/GET/JmyToBService/getCaseTobInfo";


    /**
     * litchi-b paths, all under GET: shop notices, app info and init, the message box (list,
     * unread map, marking one or all read), cuid log status and config with its latest version,
     * saveDndConfig, and PlatCompService data reads.
     */
    public static final String LITCHI_SHOP_NOTICE_LIST = "litchi-b/GET/LitchiShopNoticeService/getShopNoticeList";
    public static final String LITCHI_SHOP_NOTICE_DETAIL = "litchi-b/GET/LitchiShopNoticeService/getShopNoticeDetail";
    public static final String LITCHI_APP_INFO_LIST = "litchi-b/GET/LitchiAppService/appInfoList";
    public static final String LITCHI_APP_INIT = "litchi-b/GET/LitchiAppService/init";
    public static final String LITCHI_SHOP_MESSAGE_INFO_LIST = "litchi-b/GET/LitchiShopMessageBoxService/getShopMessageInfoList";
    public static final String LITCHI_SWITCH_CUID_LOG_STATUS = "litchi-b/GET/LitchiCuidInfoService/switchCuidLogStatus";
    public static final String LITCHI_LATEST_VERSION = "litchi-b/GET/PlatCuidConfigService/getLatestVersion";
    public static final String LITCHI_SAVE_CUID_CONFIG = "litchi-b/GET/PlatCuidConfigService/saveCuidConfig";
    public static final String LITCHI_NEW_CUID_CONFIG = "litchi-b/GET/PlatCuidConfigService/getNewCuidConfig";
    public static final String LITCHI_SET_ALL_MESSAGE_READ = "litchi-b/GET/LitchiShopMessageBoxService/setAllMessageReadStatus";
    public static final String LITCHI_UNREAD_MAP = "litchi-b/GET/LitchiShopMessageBoxService/getUnreadMap";
    public static final String LITCHI_SET_MESSAGE_READ = "litchi-b/GET/LitchiShopMessageBoxService/setMessageReadStatus";
    public static final String LITCHI_SAVE_DND_CONFIG = "litchi-b/GET/PlatCuidConfigService/saveDndConfig";
    /**
     * PlatCompService reads; LITCHI_GENERAL_ALL_DATAS below belongs to the same service.
     */
    public static final String LITCHI_CONSULT = "litchi-b/GET/PlatCompService/getConsult";
    public static final String LITCHI_GENERAL_DATAS = "litchi-b/GET/PlatCompService/getGeneralDatas";
    public static final String LITCHI_CLUE_DATAS = "litchi-b/GET/PlatCompService/getClueDatas";
    public static final String LITCHI_KING_DATAS = "litchi-b/GET/PlatCompService/getKingDatas";
    public static final String LITCHI_TOP_DATAS = "litchi-b/GET/PlatCompService/getTopDatas";
    public static final String LITCHI_UPDATE_CONSULT_STATUS = "litchi-b/GET/LitchiConsultService/updateConsultServiceStatus";

    public static final String LITCHI_GENERAL_ALL_DATAS = "litchi-b/GET/PlatCompService/getGeneralAllDatas";

    /**
     * store-plat covers messages (list, read, read-all, unread map), StoreAppHomeService home data
     * and notices under its own prefix. Each path keeps its own spelling, for example getUnReadMap
     * here against getUnreadMap in LITCHI_UNREAD_MAP.
     */
    public static final String STORE_PLAT_SHOP_MESSAGE_LIST = "store-plat/GET/StoreMessageService/getShopMessageList";
    public static final String STORE_PLAT_READ_MESSAGE = "store-plat/GET/StoreMessageService/readMessage";
    public static final String STORE_PLAT_READ_ALL_MESSAGE = "store-plat/GET/StoreMessageService/readAllMessage";
    public static final String STORE_PLAT_UNREAD_MAP = "store-plat/GET/StoreMessageService/getUnReadMap";
    public static final String STORE_PLAT_KING_DATA = "store-plat/GET/StoreAppHomeService/getKingData";
    public static final String STORE_PLAT_TOP_DATA = "store-plat/GET/StoreAppHomeService/getTopData";
    public static final String STORE_PLAT_TODAY_DATA = "store-plat/GET/StoreAppHomeService/getTodayData";
    public static final String STORE_PLAT_TODAY_ITEM = "store-plat/GET/StoreAppHomeService/getTodayItem";
    public static final String STORE_PLAT_TODAY_CLUE_DATA = "store-plat/GET/StoreAppHomeService/getTodayClueData";
    public static final String STORE_PLAT_NOTICE_LIST = "store-plat/GET/StoreNoticeService/getNoticeList";
    public static final String STORE_PLAT_NOTICE_DETAIL = "store-plat/GET/StoreNoticeService/getNoticeDetail";
    /**
     * store-b sends shop reads to StoreShopQueryService and the inform-phone save to
     * StoreShopOperateService, while every pagani shop path uses PlatShopService alone.
     */
    public static final String STORE_B_SHOP_DETAIL = "store-b/GET/StoreShopQueryService/getShopDetail";
    public static final String STORE_B_INFORM_PHONE = "store-b/GET/StoreShopQueryService/getInformPhone";
    public static final String STORE_B_SAVE_OR_UPDATE_INFORM_PHONE = "store-b/GET/StoreShopOperateService/saveOrUpdateInformPhone";
    public static final String STORE_B_APPLY_PRODUCT_SHOP_LIST = "store-b/GET/StoreShopQueryService/getApplyProductShopList";
    public static final String STORE_B_SUB_SHOP_BASIC_INFO_LIST = "store-b/GET/StoreShopQueryService/getSubShopBasicInfoList";
    // 商家地址管理
    public static final String STORE_B_ADD_SHOP_ADDRESS = "store-b/GET/StoreShopAddressService/addShopAddress";
    public static final String STORE_B_DELETE_SHOP_ADDRESS = "store-b/GET/StoreShopAddressService/deleteShopAddress";
    public static final String STORE_B_UPDATE_SHOP_ADDRESS = "store-b/GET/StoreShopAddressService/updateShopAddress";
    public static final String STORE_B_SET_DEFAULT_SHOP_ADDRESS = "store-b/GET/StoreShopAddressService/setDefaultShopAddress";
    /**
     * The list method is getAddressList here but getShopAddressList in PAGANI_SHOP_ADDRESS_LIST.
     */
    public static final String STORE_B_ADDRESS_LIST = "store-b/GET/StoreShopAddressService/getAddressList";
    // 商品管理
    public static final String STORE_B_UPDATE_PRODUCT_APPLY_SHOP_LIST = "store-b/GET/StoreProductOperateService/updateProductApplyShopList";
    /**
     * Product reads go to StoreProductQueryService and every change, deleteProduct included, to
     * StoreProductOperateService.
     */
    public static final String STORE_B_PRODUCT_LIST = "store-b/GET/StoreProductQueryService/getProductList";
    public static final String STORE_B_PRODUCT_SKUS = "store-b/GET/StoreProductQueryService/getProductSkus";
    public static final String STORE_B_MOD_ONLINE_STATUS = "store-b/GET/StoreProductOperateService/modOnlineStatus";
    public static final String STORE_B_UPDATE_STOCK = "store-b/GET/StoreProductOperateService/updateStock";
    public static final String STORE_B_CANCEL_AUDIT = "store-b/GET/StoreProductOperateService/cancelAudit";
    public static final String STORE_B_DELETE_PRODUCT = "store-b/GET/StoreProductOperateService/deleteProduct";

    /**
     * Data paths mostly come in ecmp-data and store-data pairs that share a method name, for
     * example getDsrOverview on EcmpShopDsrDataService and on StoreShopDsrDataService.
     * ECMP_EXPRESS_OVERVIEW has no store-data partner in this class.
     */
    public static final String ECMP_ORDER_OVERVIEW_CHART = "ecmp-data/GET/EcmpOrderDataService/orderOverviewAndPolygonalChart";
    public static final String ECMP_PRODUCT_DATA_OVERVIEW = "ecmp-data/GET/EcmpProductDataService/getProductDataOverview";
    public static final String ECMP_PRODUCT_DATA_DETAILS = "ecmp-data/GET/EcmpProductDataService/getProductDataDetails";
    public static final String STORE_ORDER_OVERVIEW_CHART = "store-data/GET/StoreOrderDataService/orderOverviewAndPolygonalChart";
    public static final String STORE_PRODUCT_DATA_DETAILS = "store-data/GET/StoreProductDataService/getProductDataDetails";
    public static final String STORE_PRODUCT_DATA_OVERVIEW = "store-data/GET/StoreProductDataService/getProductDataOverview";
    public static final String ECMP_DSR_OVERVIEW = "ecmp-data/GET/EcmpShopDsrDataService/getDsrOverview";
    public static final String STORE_DSR_OVERVIEW = "store-data/GET/StoreShopDsrDataService/getDsrOverview";
    public static final String ECMP_DSR_DETAIL = "ecmp-data/GET/EcmpShopDsrDataService/getDsrDetail";
    public static final String STORE_DSR_DETAIL = "store-data/GET/StoreShopDsrDataService/getDsrDetail";
    /**
     * Single calls on their own services: an image upload (the only ADD path outside apple-b), a
     * clue list report and a phone lookup.
     */
    public static final String LILITH_UPLOAD_IMAGE = "lilith/ADD/ImageManagementService/uploadImage";
    public static final String LDC_CLUE_LIST_NEW = "ldc-report/GET/FMDataReport/getClueListNew";
    public static final String ECMP_AFTER_SALES_OVERVIEW = "ecmp-data/GET/EcmpAfterSalesDataService/getAfterSalesDataOverview";
    public static final String STORE_AFTER_SALES_OVERVIEW = "store-data/GET/StoreAfterSalesDataService/getAfterSalesDataOverview";
    public static final String ECMP_EVALUATE_OVERVIEW = "ecmp-data/GET/EcmpEvaluateDataService/getEvaluateDataOverview";
    public static final String STORE_EVALUATE_OVERVIEW = "store-data/GET/StoreEvaluateDataService/getEvaluateDataOverview";
    public static final String ECMP_EXPRESS_OVERVIEW = "ecmp-data/GET/EcmpExpressDataService/getExpressDataOverview";
    public static final String FENGMING_PHONE = "fengming-b/GET/SolutionProviderService/getPhone";
    /**
     * School paths are versioned, with no verb or service-class segment, unlike every other
     * constant here.
     */
    public static final String SCHOOL_MENU_ALL = "school/v1/menu/all";
    public static final String SCHOOL_RULE_LIST = "school/v1/rule/list";
    public static final String SCHOOL_RULE_DETAIL = "school/v1/rule/detail";
}
