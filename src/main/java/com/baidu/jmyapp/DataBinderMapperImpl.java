/*
 * Maps Android layout resource ids to generated data binding objects for the app's 78 bound
 * layouts. It also answers two reverse questions: which layout a root tag string names, and what
 * name a binding variable id has. A lookup goes from the layout id through layoutIdToKey to a
 * small internal key. The key's block of 50 picks one of two factory methods, which checks the
 * root view's tag string before constructing the binding. Three tables must stay in step: the key
 * constants with layoutIdToKey, the switch cases in the two factories, and the tag strings in
 * LayoutTags. All lookup tables are static, filled once in static initializers and only read
 * afterwards.
 */
package com.baidu.jmyapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.jmyapp.databinding.ActivityMessageBindingImpl;
import com.baidu.jmyapp.databinding.ActivityShopAddressListBindingImpl;
import com.baidu.jmyapp.databinding.DialogAiPhoneItemLayoutBindingImpl;
import com.baidu.jmyapp.databinding.SchoolCourseFragmentBindingImpl;
import com.baidu.jmyapp.databinding.SingleTextItemBindingImpl;
import com.baidu.jmyapp.databinding.MineActivityBindingImpl;
import com.baidu.jmyapp.databinding.ShopAddressModifyBindingImpl;
import com.baidu.jmyapp.databinding.MarkSelectedItemBinding;
import com.baidu.jmyapp.databinding.ItemSelectBindingImpl;
import com.baidu.jmyapp.databinding.CourseFilterPageBinding;
import com.baidu.jmyapp.databinding.TimelineItemBinding;
import com.baidu.jmyapp.databinding.AutoRefundAgreementBinding;
import com.baidu.jmyapp.databinding.ActivityAccountChangeBindingImpl;
import com.baidu.jmyapp.databinding.ComplaintBinding;
import com.baidu.jmyapp.databinding.CommentReplyBinding;
import com.baidu.jmyapp.databinding.ActivityCouponVerificationBindingImpl;
import com.baidu.jmyapp.databinding.ActivityDataCenterBindingImpl;
import com.baidu.jmyapp.databinding.ActivityDataTrendHorizontalBindingImpl;
import com.baidu.jmyapp.databinding.ActivityDemoBindingImpl;
import com.baidu.jmyapp.databinding.RefreshRecyclerViewBindingImpl;
import com.baidu.jmyapp.databinding.UpDownGridBinding;

import com.baidu.jmyapp.databinding.PtrRecyclerBindingImpl;
import com.baidu.jmyapp.databinding.ViewPagerTabBindingImpl;
import com.baidu.jmyapp.databinding.SearchBarBindingImpl;
import com.baidu.jmyapp.databinding.NoticeContentBinding;
import com.baidu.jmyapp.databinding.OnlineConsultationBindingImpl;
import com.baidu.jmyapp.databinding.PhoneServiceTimeBindingImpl;
import com.baidu.jmyapp.databinding.ProductSearchBinding;
import com.baidu.jmyapp.databinding.UpdateStockBinding;
import com.baidu.jmyapp.databinding.PushSettingBindingImpl;
import com.baidu.jmyapp.databinding.MessageSettingBindingImpl;
import com.baidu.jmyapp.databinding.RuleDetailBindingImpl;
import com.baidu.jmyapp.databinding.SchoolSearchBindingImpl;
import com.baidu.jmyapp.databinding.SchoolContentBindingImpl;
import com.baidu.jmyapp.databinding.SchoolSearchBindingImpl2;
import com.baidu.jmyapp.databinding.SingleRecyclerViewBinding;
import com.baidu.jmyapp.databinding.ShopInfoInitBindingImpl;
import com.baidu.jmyapp.databinding.ShopInfoContactBindingImpl;
import com.baidu.jmyapp.databinding.ShopContactDialogBinding;
import com.baidu.jmyapp.databinding.MerchantTypeBinding;
import com.baidu.jmyapp.databinding.MerchantTypeBindingImpl;
import com.baidu.jmyapp.databinding.DataCenterDataDetailItemBindingImpl;
import com.baidu.jmyapp.databinding.ItemTextBindingImpl;
import com.baidu.jmyapp.databinding.DsrOverviewItemBindingImpl;
import com.baidu.jmyapp.databinding.DataCenterDsrDataTrendItemViewBindingImpl;
import com.baidu.jmyapp.databinding.DataCenterOrderOverviewItemViewBindingImpl;
import com.baidu.jmyapp.databinding.ChoiceListBinding;
import com.baidu.jmyapp.databinding.PeriodSelectBindingImpl;
import com.baidu.jmyapp.databinding.SingleLineChoiceBindingImpl;
import com.baidu.jmyapp.databinding.RecyclerViewEmptyBinding;
import com.baidu.jmyapp.databinding.LRecyclerViewBindingImpl;
import com.baidu.jmyapp.databinding.FragmentDsrDataCenterBindingImpl;
import com.baidu.jmyapp.databinding.FragmentEvaluateDataCenterBindingImpl;
import com.baidu.jmyapp.databinding.ExpressDataCenterBindingImpl;
import com.baidu.jmyapp.databinding.FragmentGoodsDataCenterBindingImpl;
import com.baidu.jmyapp.databinding.OrderDataCenterFragmentBindingImpl;
import com.baidu.jmyapp.databinding.RecyclerFrameBindingImpl;
import com.baidu.jmyapp.databinding.RefreshRuleBindingImpl;
import com.baidu.jmyapp.databinding.RecyclerEmptyBindingImpl;
import com.baidu.jmyapp.databinding.ChartReportBinding;
import com.baidu.jmyapp.databinding.ItemGridBinding;
import com.baidu.jmyapp.databinding.KingKongBindingImpl;
import com.baidu.jmyapp.databinding.HomeNoticeItemViewBindingImpl;
import com.baidu.jmyapp.databinding.HomeOverviewItemViewBindingImpl;
import com.baidu.jmyapp.databinding.HomeSubShopItemBindingImpl;
import com.baidu.jmyapp.databinding.ItemClueListBindingImpl;
import com.baidu.jmyapp.databinding.ItemCommentBinding;
import com.baidu.jmyapp.databinding.ProductItemBindingImpl;
import com.baidu.jmyapp.databinding.PropertyItemBindingImpl;
import com.baidu.jmyapp.databinding.TextNameBindingImpl;
import com.baidu.jmyapp.databinding.NameItemBinding;
import com.baidu.jmyapp.databinding.ProductItemBinding;
import com.baidu.jmyapp.databinding.SchoolNoticeListItemBindingImpl;
import com.baidu.jmyapp.databinding.ShopAddressItemBindingImpl;
import com.baidu.jmyapp.databinding.ShopDialogProvinceItemViewBindingImpl;
import com.baidu.jmyapp.databinding.ShopDialogSearchItemBindingImpl;
import com.baidu.jmyapp.databinding.ShopDialogShopItemViewBindingImpl;
import com.baidu.jmyapp.databinding.TitleBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides four methods of the library's DataBinderMapper. It declares no instance fields, so
 * every instance answers the same way from the shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_KEY constants are dense internal keys 1 to 78, one per bound layout, and the
   * factory switches branch on them. Zero is never used as a key: layoutIdToKey answers 0 for an
   * id it does not hold, and getDataBinder reads 0 as "not a bound layout". The constants are
   * declared out of numeric order; only their values matter.
   */
  private static final int LAYOUT_KEY_27 = 27;

  private static final int LAYOUT_KEY_28 = 28;

  private static final int LAYOUT_KEY_29 = 29;

  private static final int LAYOUT_KEY_30 = 30;

  private static final int LAYOUT_KEY_31 = 31;

  private static final int LAYOUT_KEY_32 = 32;

  private static final int LAYOUT_KEY_33 = 33;

  private static final int LAYOUT_KEY_34 = 34;

  private static final int LAYOUT_KEY_35 = 35;

  private static final int LAYOUT_KEY_36 = 36;

  private static final int LAYOUT_KEY_37 = 37;

  private static final int LAYOUT_KEY_38 = 38;

  private static final int LAYOUT_KEY_39 = 39;

  private static final int LAYOUT_KEY_40 = 40;

  private static final int LAYOUT_KEY_41 = 41;

  private static final int LAYOUT_KEY_42 = 42;

  private static final int LAYOUT_KEY_43 = 43;

  private static final int LAYOUT_KEY_44 = 44;

  private static final int LAYOUT_KEY_45 = 45;

  private static final int LAYOUT_KEY_46 = 46;

  private static final int LAYOUT_KEY_47 = 47;

  private static final int LAYOUT_KEY_48 = 48;

  private static final int LAYOUT_KEY_49 = 49;

  private static final int LAYOUT_KEY_50 = 50;

  private static final int LAYOUT_KEY_51 = 51;

  private static final int LAYOUT_KEY_52 = 52;

  /**
   * A key's number is its position in the static block below, so key 1 is activity_account_change
   * and key 78 is shop_info_setting_item.
   */
  private static final int LAYOUT_KEY_1 = 1;

  private static final int LAYOUT_KEY_53 = 53;

  private static final int LAYOUT_KEY_2 = 2;

  private static final int LAYOUT_KEY_54 = 54;

  private static final int LAYOUT_KEY_3 = 3;

  private static final int LAYOUT_KEY_55 = 55;

  private static final int LAYOUT_KEY_4 = 4;

  private static final int LAYOUT_KEY_56 = 56;

  private static final int LAYOUT_KEY_5 = 5;

  private static final int LAYOUT_KEY_57 = 57;

  private static final int LAYOUT_KEY_6 = 6;

  private static final int LAYOUT_KEY_58 = 58;

  private static final int LAYOUT_KEY_7 = 7;

  private static final int LAYOUT_KEY_59 = 59;

  private static final int LAYOUT_KEY_8 = 8;

  private static final int LAYOUT_KEY_60 = 60;

  private static final int LAYOUT_KEY_9 = 9;

  private static final int LAYOUT_KEY_61 = 61;

  private static final int LAYOUT_KEY_10 = 10;

  private static final int LAYOUT_KEY_62 = 62;

  private static final int LAYOUT_KEY_11 = 11;

  private static final int LAYOUT_KEY_63 = 63;

  private static final int LAYOUT_KEY_12 = 12;

  private static final int LAYOUT_KEY_64 = 64;

  private static final int LAYOUT_KEY_13 = 13;

  private static final int LAYOUT_KEY_65 = 65;

  private static final int LAYOUT_KEY_14 = 14;

  private static final int LAYOUT_KEY_66 = 66;

  private static final int LAYOUT_KEY_15 = 15;

  private static final int LAYOUT_KEY_67 = 67;

  private static final int LAYOUT_KEY_16 = 16;

  private static final int LAYOUT_KEY_68 = 68;

  private static final int LAYOUT_KEY_17 = 17;

  private static final int LAYOUT_KEY_69 = 69;

  private static final int LAYOUT_KEY_18 = 18;

  private static final int LAYOUT_KEY_70 = 70;

  private static final int LAYOUT_KEY_19 = 19;

  private static final int LAYOUT_KEY_71 = 71;

  private static final int LAYOUT_KEY_20 = 20;

  private static final int LAYOUT_KEY_72 = 72;

  private static final int LAYOUT_KEY_21 = 21;

  private static final int LAYOUT_KEY_73 = 73;

  private static final int LAYOUT_KEY_22 = 22;

  private static final int LAYOUT_KEY_74 = 74;

  private static final int LAYOUT_KEY_23 = 23;

  private static final int LAYOUT_KEY_75 = 75;

  private static final int LAYOUT_KEY_24 = 24;

  private static final int LAYOUT_KEY_76 = 76;

  private static final int LAYOUT_KEY_25 = 25;

  private static final int LAYOUT_KEY_77 = 77;

  private static final int LAYOUT_KEY_26 = 26;

  /**
   * 78 is the highest key and equals the entry count of layoutIdToKey and of
   * LayoutTags.layoutTagToId. A new layout would take key 79 and be routed to createBindingGroup2,
   * since (79 - 1) / 50 is 1.
   */
  private static final int LAYOUT_KEY_78 = 78;

  /**
   * Maps a layout resource id to its internal key. The constructor argument is only an initial
   * capacity, sized to the 78 entries put below. A lookup of any id not put here returns
   * SparseIntArray's default of 0.
   */
  private static final SparseIntArray layoutIdToKey = new SparseIntArray(78);

  static {
    // Filled once when the class is initialized, before any method can read it. Each layout id
    // gets the key whose case in createBindingGroup1 or createBindingGroup2 builds that layout's
    // binding. Changing a key here without moving its case breaks the lookup: for example, if
    // activity_home were given key 13, case 13 would compare its tag with
    // "layout/activity_home_data_edit_0", fail, and throw IllegalArgumentException.
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_account_change, LAYOUT_KEY_1);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_auto_refund, LAYOUT_KEY_2);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_choose_merchant, LAYOUT_KEY_3);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_clue, LAYOUT_KEY_4);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_comment, LAYOUT_KEY_5);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_comment_complaint, LAYOUT_KEY_6);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_comment_reply, LAYOUT_KEY_7);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_coupon_verification, LAYOUT_KEY_8);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_data_center, LAYOUT_KEY_9);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_data_trend_horizontal_layout, LAYOUT_KEY_10);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_demo, LAYOUT_KEY_11);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_home, LAYOUT_KEY_12);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_home_data_edit, LAYOUT_KEY_13);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_message, LAYOUT_KEY_14);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_mine, LAYOUT_KEY_15);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_notice, LAYOUT_KEY_16);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_online_consultation, LAYOUT_KEY_17);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_phone_and_servicetime, LAYOUT_KEY_18);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_product_manage, LAYOUT_KEY_19);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_product_stock, LAYOUT_KEY_20);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_push_subscribe_layout, LAYOUT_KEY_21);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_push_voice_setting_layout, LAYOUT_KEY_22);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_rule_content, LAYOUT_KEY_23);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_school, LAYOUT_KEY_24);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_school_content, LAYOUT_KEY_25);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_school_search, LAYOUT_KEY_26);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_shop_address_list, LAYOUT_KEY_27);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_shop_address_modify, LAYOUT_KEY_28);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_shop_basic_info_setting, LAYOUT_KEY_29);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_shop_info_init, LAYOUT_KEY_30);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_shopinfo_base_contact_info, LAYOUT_KEY_31);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.activity_shopinfo_base_contact_info_scroll, LAYOUT_KEY_32);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.choose_merchant_opened_item_layout, LAYOUT_KEY_33);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.choose_merchant_unopened_item_layout, LAYOUT_KEY_34);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.data_center_data_detail_item_layout, LAYOUT_KEY_35);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.data_center_data_detail_title_layout, LAYOUT_KEY_36);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.data_center_dsr_data_overview_item_view_layout, LAYOUT_KEY_37);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.data_center_dsr_data_trend_item_view_layout, LAYOUT_KEY_38);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.data_center_order_data_overview_item_view_layout, LAYOUT_KEY_39);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.dialog_ai_phone_item_layout, LAYOUT_KEY_40);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.dialog_phone_type_item_layout, LAYOUT_KEY_41);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.dialog_shop_region_item_layout, LAYOUT_KEY_42);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_after_sale_data_center, LAYOUT_KEY_43);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_base_clue, LAYOUT_KEY_44);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_base_comment, LAYOUT_KEY_45);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_base_message, LAYOUT_KEY_46);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_base_product_manage, LAYOUT_KEY_47);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_dsr_data_center, LAYOUT_KEY_48);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_evaluate_data_center, LAYOUT_KEY_49);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_express_data_center, LAYOUT_KEY_50);
    // From this entry on, keys 51 to 78 are served by createBindingGroup2, because (key - 1) / 50
    // is 1 for them. Every key above this line is at most 50 and is served by createBindingGroup1.
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_goods_data_center, LAYOUT_KEY_51);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_order_data_center, LAYOUT_KEY_52);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_school_case, LAYOUT_KEY_53);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_school_course, LAYOUT_KEY_54);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_school_notice, LAYOUT_KEY_55);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_school_rule, LAYOUT_KEY_56);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_school_search, LAYOUT_KEY_57);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.fragment_smart_tab_layout, LAYOUT_KEY_58);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.home_data_reminder_item_view_layout, LAYOUT_KEY_59);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.home_kingkong_item_view_layout, LAYOUT_KEY_60);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.home_notice_item_view_layout, LAYOUT_KEY_61);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.home_overview_item_view_layout, LAYOUT_KEY_62);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.home_sub_shop_item_view, LAYOUT_KEY_63);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.item_clue_list, LAYOUT_KEY_64);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.item_comment_list, LAYOUT_KEY_65);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.item_demo, LAYOUT_KEY_66);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.item_message_list, LAYOUT_KEY_67);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.item_product_list, LAYOUT_KEY_68);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.item_school_list, LAYOUT_KEY_69);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.property_item_layout, LAYOUT_KEY_70);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.property_item_selected_layout, LAYOUT_KEY_71);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.school_course_list_item_layout, LAYOUT_KEY_72);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.school_notice_list_item_layout, LAYOUT_KEY_73);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.shop_address_item, LAYOUT_KEY_74);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.shop_dialog_province_item_view, LAYOUT_KEY_75);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.shop_dialog_search_item_view, LAYOUT_KEY_76);
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.shop_dialog_shop_item_view, LAYOUT_KEY_77);
    // Last entry. Appending a layout means adding it here with the next key, adding its tag to
    // LayoutTags, and adding a case to whichever factory that key selects.
    layoutIdToKey.put(com.baidu.jmyapp.R.layout.shop_info_setting_item, LAYOUT_KEY_78);
  }

  /**
   * Builds the binding for keys 1 to 50. internalId is the key, not the layout id. tag is the root
   * view's tag, which getDataBinder has already checked is non-null. Each case accepts exactly one
   * tag string and throws IllegalArgumentException, naming the layout and the received tag, for
   * anything else. That includes a tag that is not a String, since String.equals returns false for
   * other types.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The switch has no default, so a key outside 1 to 50 skips every case and reaches the final
    // return null.
    switch(internalId) {
      // Every case follows one pattern: test the expected tag, construct the binding from the
      // component and view only on a match, otherwise throw. No case falls through to the next,
      // because each one either returns or throws.
      case  LAYOUT_KEY_1 :
        // The literal sits on the left of equals, so the comparison cannot throw whatever tag
        // holds. This is the same string registered for activity_account_change in
        // LayoutTags.layoutTagToId, so getLayoutId and this check agree.
        if ("layout/activity_account_change_0".equals(tag)) {
          return new ActivityAccountChangeBindingImpl(component, view);
        }
        // Reached for a non-matching tag. For example, a root tagged "layout/activity_home_0" but
        // looked up under activity_account_change's id ends here, with that tag quoted in the
        // message.
        throw new IllegalArgumentException("The tag for activity_account_change is invalid. Received: " + tag);
      case  LAYOUT_KEY_2 :
        if ("layout/activity_auto_refund_0".equals(tag)) {
          // Which class a layout gets is fixed by its case alone; the class built is not derived
          // from the layout's name, so renaming a layout does not change the binding type
          // constructed here.
          return new AutoRefundAgreementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_refund is invalid. Received: " + tag);
      case  LAYOUT_KEY_3 :
        if ("layout/activity_choose_merchant_0".equals(tag)) {
          return new PtrRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_merchant is invalid. Received: " + tag);
      case  LAYOUT_KEY_4 :
        if ("layout/activity_clue_0".equals(tag)) {
          return new ViewPagerTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clue is invalid. Received: " + tag);
      case  LAYOUT_KEY_5 :
        if ("layout/activity_comment_0".equals(tag)) {
          return new SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      case  LAYOUT_KEY_6 :
        if ("layout/activity_comment_complaint_0".equals(tag)) {
          return new ComplaintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_complaint is invalid. Received: " + tag);
      case  LAYOUT_KEY_7 :
        if ("layout/activity_comment_reply_0".equals(tag)) {
          return new CommentReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_reply is invalid. Received: " + tag);
      case  LAYOUT_KEY_8 :
        if ("layout/activity_coupon_verification_0".equals(tag)) {
          return new ActivityCouponVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_verification is invalid. Received: " + tag);
      case  LAYOUT_KEY_9 :
        if ("layout/activity_data_center_0".equals(tag)) {
          return new ActivityDataCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_center is invalid. Received: " + tag);
      case  LAYOUT_KEY_10 :
        if ("layout/activity_data_trend_horizontal_layout_0".equals(tag)) {
          return new ActivityDataTrendHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_trend_horizontal_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_11 :
        if ("layout/activity_demo_0".equals(tag)) {
          return new ActivityDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
      case  LAYOUT_KEY_12 :
        if ("layout/activity_home_0".equals(tag)) {
          return new RefreshRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      case  LAYOUT_KEY_13 :
        if ("layout/activity_home_data_edit_0".equals(tag)) {
          return new UpDownGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_data_edit is invalid. Received: " + tag);
      case  LAYOUT_KEY_14 :
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      case  LAYOUT_KEY_15 :
        if ("layout/activity_mine_0".equals(tag)) {
          return new MineActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      case  LAYOUT_KEY_16 :
        if ("layout/activity_notice_0".equals(tag)) {
          return new NoticeContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      case  LAYOUT_KEY_17 :
        if ("layout/activity_online_consultation_0".equals(tag)) {
          return new OnlineConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_consultation is invalid. Received: " + tag);
      case  LAYOUT_KEY_18 :
        if ("layout/activity_phone_and_servicetime_0".equals(tag)) {
          return new PhoneServiceTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_and_servicetime is invalid. Received: " + tag);
      case  LAYOUT_KEY_19 :
        if ("layout/activity_product_manage_0".equals(tag)) {
          return new ProductSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_manage is invalid. Received: " + tag);
      case  LAYOUT_KEY_20 :
        if ("layout/activity_product_stock_0".equals(tag)) {
          return new UpdateStockBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_stock is invalid. Received: " + tag);
      case  LAYOUT_KEY_21 :
        if ("layout/activity_push_subscribe_layout_0".equals(tag)) {
          return new PushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_subscribe_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_22 :
        if ("layout/activity_push_voice_setting_layout_0".equals(tag)) {
          return new MessageSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_voice_setting_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_23 :
        if ("layout/activity_rule_content_0".equals(tag)) {
          return new RuleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rule_content is invalid. Received: " + tag);
      case  LAYOUT_KEY_24 :
        if ("layout/activity_school_0".equals(tag)) {
          return new SchoolSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school is invalid. Received: " + tag);
      case  LAYOUT_KEY_25 :
        if ("layout/activity_school_content_0".equals(tag)) {
          return new SchoolContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_content is invalid. Received: " + tag);
      case  LAYOUT_KEY_26 :
        // activity_school at key 24 and activity_school_search here build two different binding
        // classes. Each is reached only through its own key and its own tag string.
        if ("layout/activity_school_search_0".equals(tag)) {
          return new SchoolSearchBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_search is invalid. Received: " + tag);
      case  LAYOUT_KEY_27 :
        if ("layout/activity_shop_address_list_0".equals(tag)) {
          return new ActivityShopAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_address_list is invalid. Received: " + tag);
      case  LAYOUT_KEY_28 :
        if ("layout/activity_shop_address_modify_0".equals(tag)) {
          return new ShopAddressModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_address_modify is invalid. Received: " + tag);
      case  LAYOUT_KEY_29 :
        if ("layout/activity_shop_basic_info_setting_0".equals(tag)) {
          return new SingleRecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_basic_info_setting is invalid. Received: " + tag);
      case  LAYOUT_KEY_30 :
        if ("layout/activity_shop_info_init_0".equals(tag)) {
          return new ShopInfoInitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_info_init is invalid. Received: " + tag);
      case  LAYOUT_KEY_31 :
        if ("layout/activity_shopinfo_base_contact_info_0".equals(tag)) {
          return new ShopInfoContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopinfo_base_contact_info is invalid. Received: " + tag);
      case  LAYOUT_KEY_32 :
        if ("layout/activity_shopinfo_base_contact_info_scroll_0".equals(tag)) {
          return new ShopContactDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopinfo_base_contact_info_scroll is invalid. Received: " + tag);
      case  LAYOUT_KEY_33 :
        if ("layout/choose_merchant_opened_item_layout_0".equals(tag)) {
          return new MerchantTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_merchant_opened_item_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_34 :
        if ("layout/choose_merchant_unopened_item_layout_0".equals(tag)) {
          return new MerchantTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_merchant_unopened_item_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_35 :
        if ("layout/data_center_data_detail_item_layout_0".equals(tag)) {
          return new DataCenterDataDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_center_data_detail_item_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_36 :
        if ("layout/data_center_data_detail_title_layout_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_center_data_detail_title_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_37 :
        if ("layout/data_center_dsr_data_overview_item_view_layout_0".equals(tag)) {
          return new DsrOverviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_center_dsr_data_overview_item_view_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_38 :
        if ("layout/data_center_dsr_data_trend_item_view_layout_0".equals(tag)) {
          return new DataCenterDsrDataTrendItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_center_dsr_data_trend_item_view_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_39 :
        if ("layout/data_center_order_data_overview_item_view_layout_0".equals(tag)) {
          return new DataCenterOrderOverviewItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for data_center_order_data_overview_item_view_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_40 :
        if ("layout/dialog_ai_phone_item_layout_0".equals(tag)) {
          return new DialogAiPhoneItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ai_phone_item_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_41 :
        if ("layout/dialog_phone_type_item_layout_0".equals(tag)) {
          return new MarkSelectedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_type_item_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_42 :
        if ("layout/dialog_shop_region_item_layout_0".equals(tag)) {
          return new ItemSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_region_item_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_43 :
        if ("layout/fragment_after_sale_data_center_0".equals(tag)) {
          return new PeriodSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_sale_data_center is invalid. Received: " + tag);
      case  LAYOUT_KEY_44 :
        if ("layout/fragment_base_clue_0".equals(tag)) {
          return new SingleLineChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_clue is invalid. Received: " + tag);
      case  LAYOUT_KEY_45 :
        if ("layout/fragment_base_comment_0".equals(tag)) {
          return new ChoiceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_comment is invalid. Received: " + tag);
      case  LAYOUT_KEY_46 :
        if ("layout/fragment_base_message_0".equals(tag)) {
          return new RecyclerViewEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_message is invalid. Received: " + tag);
      case  LAYOUT_KEY_47 :
        if ("layout/fragment_base_product_manage_0".equals(tag)) {
          return new LRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_product_manage is invalid. Received: " + tag);
      case  LAYOUT_KEY_48 :
        if ("layout/fragment_dsr_data_center_0".equals(tag)) {
          return new FragmentDsrDataCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dsr_data_center is invalid. Received: " + tag);
      case  LAYOUT_KEY_49 :
        if ("layout/fragment_evaluate_data_center_0".equals(tag)) {
          return new FragmentEvaluateDataCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_evaluate_data_center is invalid. Received: " + tag);
      // Key 50 is the last key this method receives: (50 - 1) / 50 is 0, while key 51 gives 1 and
      // goes to createBindingGroup2.
      case  LAYOUT_KEY_50 :
        if ("layout/fragment_express_data_center_0".equals(tag)) {
          return new ExpressDataCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_express_data_center is invalid. Received: " + tag);
    }
    // Reached only with a key outside 1 to 50. getDataBinder never passes one here, since it sends
    // this method only keys whose (key - 1) / 50 is 0.
    return null;
  }

  /**
   * Same contract as createBindingGroup1, for keys 51 to 78: an exact tag match constructs the
   * binding, anything else throws IllegalArgumentException. Splitting the layouts this way keeps
   * each factory's switch to at most 50 cases.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // getDataBinder would also route keys 79 to 100 here, but none has a case, so such a key would
    // fall out of the switch to return null.
    switch(internalId) {
      // First key of this group, since (51 - 1) / 50 = 1.
      case  LAYOUT_KEY_51 :
        if ("layout/fragment_goods_data_center_0".equals(tag)) {
          return new FragmentGoodsDataCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_data_center is invalid. Received: " + tag);
      case  LAYOUT_KEY_52 :
        if ("layout/fragment_order_data_center_0".equals(tag)) {
          return new OrderDataCenterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_data_center is invalid. Received: " + tag);
      case  LAYOUT_KEY_53 :
        if ("layout/fragment_school_case_0".equals(tag)) {
          return new SchoolCourseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_case is invalid. Received: " + tag);
      case  LAYOUT_KEY_54 :
        if ("layout/fragment_school_course_0".equals(tag)) {
          return new CourseFilterPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_course is invalid. Received: " + tag);
      case  LAYOUT_KEY_55 :
        if ("layout/fragment_school_notice_0".equals(tag)) {
          return new RecyclerFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_notice is invalid. Received: " + tag);
      case  LAYOUT_KEY_56 :
        if ("layout/fragment_school_rule_0".equals(tag)) {
          return new RefreshRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_rule is invalid. Received: " + tag);
      case  LAYOUT_KEY_57 :
        if ("layout/fragment_school_search_0".equals(tag)) {
          return new RecyclerEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school_search is invalid. Received: " + tag);
      case  LAYOUT_KEY_58 :
        if ("layout/fragment_smart_tab_layout_0".equals(tag)) {
          return new ChartReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_tab_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_59 :
        if ("layout/home_data_reminder_item_view_layout_0".equals(tag)) {
          return new ItemGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_data_reminder_item_view_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_60 :
        if ("layout/home_kingkong_item_view_layout_0".equals(tag)) {
          return new KingKongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_kingkong_item_view_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_61 :
        if ("layout/home_notice_item_view_layout_0".equals(tag)) {
          return new HomeNoticeItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_notice_item_view_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_62 :
        if ("layout/home_overview_item_view_layout_0".equals(tag)) {
          return new HomeOverviewItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_overview_item_view_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_63 :
        if ("layout/home_sub_shop_item_view_0".equals(tag)) {
          return new HomeSubShopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_sub_shop_item_view is invalid. Received: " + tag);
      case  LAYOUT_KEY_64 :
        if ("layout/item_clue_list_0".equals(tag)) {
          return new ItemClueListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clue_list is invalid. Received: " + tag);
      case  LAYOUT_KEY_65 :
        if ("layout/item_comment_list_0".equals(tag)) {
          return new ItemCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_list is invalid. Received: " + tag);
      case  LAYOUT_KEY_66 :
        if ("layout/item_demo_0".equals(tag)) {
          return new SingleTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_demo is invalid. Received: " + tag);
      case  LAYOUT_KEY_67 :
        if ("layout/item_message_list_0".equals(tag)) {
          return new TimelineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
      case  LAYOUT_KEY_68 :
        if ("layout/item_product_list_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
      case  LAYOUT_KEY_69 :
        if ("layout/item_school_list_0".equals(tag)) {
          return new PropertyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school_list is invalid. Received: " + tag);
      case  LAYOUT_KEY_70 :
        if ("layout/property_item_layout_0".equals(tag)) {
          return new TextNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_item_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_71 :
        if ("layout/property_item_selected_layout_0".equals(tag)) {
          return new NameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for property_item_selected_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_72 :
        if ("layout/school_course_list_item_layout_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for school_course_list_item_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_73 :
        if ("layout/school_notice_list_item_layout_0".equals(tag)) {
          return new SchoolNoticeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for school_notice_list_item_layout is invalid. Received: " + tag);
      case  LAYOUT_KEY_74 :
        if ("layout/shop_address_item_0".equals(tag)) {
          return new ShopAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_address_item is invalid. Received: " + tag);
      case  LAYOUT_KEY_75 :
        if ("layout/shop_dialog_province_item_view_0".equals(tag)) {
          return new ShopDialogProvinceItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_dialog_province_item_view is invalid. Received: " + tag);
      case  LAYOUT_KEY_76 :
        if ("layout/shop_dialog_search_item_view_0".equals(tag)) {
          return new ShopDialogSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_dialog_search_item_view is invalid. Received: " + tag);
      case  LAYOUT_KEY_77 :
        if ("layout/shop_dialog_shop_item_view_0".equals(tag)) {
          return new ShopDialogShopItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_dialog_shop_item_view is invalid. Received: " + tag);
      // Highest key in use. A layout given key 79 would need its case added after this one.
      case  LAYOUT_KEY_78 :
        if ("layout/shop_info_setting_item_0".equals(tag)) {
          return new TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for shop_info_setting_item is invalid. Received: " + tag);
    }
    // As in createBindingGroup1, reached only for a key with no case in this switch.
    return null;
  }

  /**
   * Returns a new list on each call, holding one new mapper from the data binding library's
   * baseAdapters package. That is the only other mapper this one declares as a dependency. The
   * list's initial capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding variable id into its name through BrKeys. Ids 0 and 1 give "_all" and
   * "result"; any other id gives null, because SparseArray.get returns null for a missing key. The
   * first call also initializes BrKeys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrKeys.brKeyNames.get(localId);
  }

  /**
   * Entry point for a single root view. An unknown layout id returns null. A known id with an
   * untagged view throws RuntimeException. Otherwise the key's block of 50 picks the factory,
   * which returns the binding or throws IllegalArgumentException on a wrong tag. Example: key 51
   * gives tmpInternal 50, and 50 / 50 = 1, so createBindingGroup2 handles it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, final View view, final int layoutId) {
    // Any id never put in layoutIdToKey, such as a layout without data binding, yields 0 here.
    int tmpInt = layoutIdToKey.get(layoutId);
    // Keys start at 1, so this test separates registered layouts from the 0 default. The tag of an
    // unregistered layout's view is never read.
    if (tmpInt > 0) {
      // The view is dereferenced without a null check, so a null view throws NullPointerException
      // for a registered layout.
      final Object tagObj = view.getTag();
      // A missing tag is rejected here with a generic message, before any factory is chosen, so
      // neither factory ever receives null.
      if(tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across factory methods in groups of 50.
      int tmpInternal = tmpInt -1;
      // Subtracting 1 first maps keys 1 to 50 onto 0 to 49 and keys 51 to 100 onto 50 to 99.
      // Integer division by 50 then gives 0 and 1. Without the subtraction, key 50 would divide to
      // 1 and reach createBindingGroup2, which has no case for it.
      switch(tmpInternal/50) {
        case  0 :
          // The factory receives tmpInt, the original 1-based key, not tmpInternal, because its
          // cases are written against the LAYOUT_KEY values.
          return createBindingGroup1(component, view, tmpInt, tagObj);
        case  1 :
          // Keys 51 to 78 land here; for example, key 78 gives 77 / 50 = 1.
          return createBindingGroup2(component, view, tmpInt, tagObj);
      }
    }
    // Reached for an unregistered layout id, or for a key whose block has no case above; no key
    // from 1 to 78 produces such a block.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. A null or empty array returns null at once.
   * For a registered layout only views[0] is inspected, and its tag must be non-null or a
   * RuntimeException is thrown. No binding is constructed on any path, so a caller of this
   * overload gets either null or that exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, final View[] views, final int layoutId) {
    // The array check comes first, so views[0] below is never read from a missing or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-key lookup as the single-view overload; unregistered ids give 0 and skip the tag
    // check.
    int tmpInt = layoutIdToKey.get(layoutId);
    if (tmpInt > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tagObj = views[0].getTag();
      if(tagObj == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, through LayoutTags. Returns 0
   * for a null tag and for any unregistered tag. For example, "layout/activity_home_0" gives
   * R.layout.activity_home, while "layout/activity_home_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before the map is touched, so this path neither initializes LayoutTags
    // nor performs a lookup.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line initializes LayoutTags and fills its map; later calls
    // only read it.
    Integer tmpVal = LayoutTags.layoutTagToId.get(tag);
    // A miss returns null, and unboxing that null would throw NullPointerException, so a miss is
    // turned into 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a separate nested class, its table is built when getLayoutId first touches it, not when
   * DataBinderMapperImpl loads. Java initializes a nested static class only on first access.
   */
  private static class LayoutTags {
    /**
     * Maps a tag string to its layout id, the inverse of the tag checks in the two factories. 78
     * is only the initial capacity.
     */
    static final HashMap<String, Integer> layoutTagToId = new HashMap<>(78);

    static {
      // Each key has the form "layout/" + layout name + "_0". Every string here is the same
      // literal the matching factory case accepts, so getLayoutId and getDataBinder agree on which
      // tag belongs to which layout.
      layoutTagToId.put("layout/activity_account_change_0", com.baidu.jmyapp.R.layout.activity_account_change);
      layoutTagToId.put("layout/activity_auto_refund_0", com.baidu.jmyapp.R.layout.activity_auto_refund);
      layoutTagToId.put("layout/activity_choose_merchant_0", com.baidu.jmyapp.R.layout.activity_choose_merchant);
      layoutTagToId.put("layout/activity_clue_0", com.baidu.jmyapp.R.layout.activity_clue);
      layoutTagToId.put("layout/activity_comment_0", com.baidu.jmyapp.R.layout.activity_comment);
      layoutTagToId.put("layout/activity_comment_complaint_0", com.baidu.jmyapp.R.layout.activity_comment_complaint);
      layoutTagToId.put("layout/activity_comment_reply_0", com.baidu.jmyapp.R.layout.activity_comment_reply);
      layoutTagToId.put("layout/activity_coupon_verification_0", com.baidu.jmyapp.R.layout.activity_coupon_verification);
      layoutTagToId.put("layout/activity_data_center_0", com.baidu.jmyapp.R.layout.activity_data_center);
      layoutTagToId.put("layout/activity_data_trend_horizontal_layout_0", com.baidu.jmyapp.R.layout.activity_data_trend_horizontal_layout);
      layoutTagToId.put("layout/activity_demo_0", com.baidu.jmyapp.R.layout.activity_demo);
      layoutTagToId.put("layout/activity_home_0", com.baidu.jmyapp.R.layout.activity_home);
      layoutTagToId.put("layout/activity_home_data_edit_0", com.baidu.jmyapp.R.layout.activity_home_data_edit);
      layoutTagToId.put("layout/activity_message_0", com.baidu.jmyapp.R.layout.activity_message);
      layoutTagToId.put("layout/activity_mine_0", com.baidu.jmyapp.R.layout.activity_mine);
      layoutTagToId.put("layout/activity_notice_0", com.baidu.jmyapp.R.layout.activity_notice);
      layoutTagToId.put("layout/activity_online_consultation_0", com.baidu.jmyapp.R.layout.activity_online_consultation);
      layoutTagToId.put("layout/activity_phone_and_servicetime_0", com.baidu.jmyapp.R.layout.activity_phone_and_servicetime);
      layoutTagToId.put("layout/activity_product_manage_0", com.baidu.jmyapp.R.layout.activity_product_manage);
      layoutTagToId.put("layout/activity_product_stock_0", com.baidu.jmyapp.R.layout.activity_product_stock);
      layoutTagToId.put("layout/activity_push_subscribe_layout_0", com.baidu.jmyapp.R.layout.activity_push_subscribe_layout);
      layoutTagToId.put("layout/activity_push_voice_setting_layout_0", com.baidu.jmyapp.R.layout.activity_push_voice_setting_layout);
      layoutTagToId.put("layout/activity_rule_content_0", com.baidu.jmyapp.R.layout.activity_rule_content);
      layoutTagToId.put("layout/activity_school_0", com.baidu.jmyapp.R.layout.activity_school);
      layoutTagToId.put("layout/activity_school_content_0", com.baidu.jmyapp.R.layout.activity_school_content);
      layoutTagToId.put("layout/activity_school_search_0", com.baidu.jmyapp.R.layout.activity_school_search);
      layoutTagToId.put("layout/activity_shop_address_list_0", com.baidu.jmyapp.R.layout.activity_shop_address_list);
      layoutTagToId.put("layout/activity_shop_address_modify_0", com.baidu.jmyapp.R.layout.activity_shop_address_modify);
      layoutTagToId.put("layout/activity_shop_basic_info_setting_0", com.baidu.jmyapp.R.layout.activity_shop_basic_info_setting);
      layoutTagToId.put("layout/activity_shop_info_init_0", com.baidu.jmyapp.R.layout.activity_shop_info_init);
      layoutTagToId.put("layout/activity_shopinfo_base_contact_info_0", com.baidu.jmyapp.R.layout.activity_shopinfo_base_contact_info);
      layoutTagToId.put("layout/activity_shopinfo_base_contact_info_scroll_0", com.baidu.jmyapp.R.layout.activity_shopinfo_base_contact_info_scroll);
      layoutTagToId.put("layout/choose_merchant_opened_item_layout_0", com.baidu.jmyapp.R.layout.choose_merchant_opened_item_layout);
      layoutTagToId.put("layout/choose_merchant_unopened_item_layout_0", com.baidu.jmyapp.R.layout.choose_merchant_unopened_item_layout);
      layoutTagToId.put("layout/data_center_data_detail_item_layout_0", com.baidu.jmyapp.R.layout.data_center_data_detail_item_layout);
      layoutTagToId.put("layout/data_center_data_detail_title_layout_0", com.baidu.jmyapp.R.layout.data_center_data_detail_title_layout);
      layoutTagToId.put("layout/data_center_dsr_data_overview_item_view_layout_0", com.baidu.jmyapp.R.layout.data_center_dsr_data_overview_item_view_layout);
      layoutTagToId.put("layout/data_center_dsr_data_trend_item_view_layout_0", com.baidu.jmyapp.R.layout.data_center_dsr_data_trend_item_view_layout);
      layoutTagToId.put("layout/data_center_order_data_overview_item_view_layout_0", com.baidu.jmyapp.R.layout.data_center_order_data_overview_item_view_layout);
      layoutTagToId.put("layout/dialog_ai_phone_item_layout_0", com.baidu.jmyapp.R.layout.dialog_ai_phone_item_layout);
      layoutTagToId.put("layout/dialog_phone_type_item_layout_0", com.baidu.jmyapp.R.layout.dialog_phone_type_item_layout);
      layoutTagToId.put("layout/dialog_shop_region_item_layout_0", com.baidu.jmyapp.R.layout.dialog_shop_region_item_layout);
      layoutTagToId.put("layout/fragment_after_sale_data_center_0", com.baidu.jmyapp.R.layout.fragment_after_sale_data_center);
      layoutTagToId.put("layout/fragment_base_clue_0", com.baidu.jmyapp.R.layout.fragment_base_clue);
      layoutTagToId.put("layout/fragment_base_comment_0", com.baidu.jmyapp.R.layout.fragment_base_comment);
      layoutTagToId.put("layout/fragment_base_message_0", com.baidu.jmyapp.R.layout.fragment_base_message);
      layoutTagToId.put("layout/fragment_base_product_manage_0", com.baidu.jmyapp.R.layout.fragment_base_product_manage);
      layoutTagToId.put("layout/fragment_dsr_data_center_0", com.baidu.jmyapp.R.layout.fragment_dsr_data_center);
      layoutTagToId.put("layout/fragment_evaluate_data_center_0", com.baidu.jmyapp.R.layout.fragment_evaluate_data_center);
      layoutTagToId.put("layout/fragment_express_data_center_0", com.baidu.jmyapp.R.layout.fragment_express_data_center);
      layoutTagToId.put("layout/fragment_goods_data_center_0", com.baidu.jmyapp.R.layout.fragment_goods_data_center);
      layoutTagToId.put("layout/fragment_order_data_center_0", com.baidu.jmyapp.R.layout.fragment_order_data_center);
      layoutTagToId.put("layout/fragment_school_case_0", com.baidu.jmyapp.R.layout.fragment_school_case);
      layoutTagToId.put("layout/fragment_school_course_0", com.baidu.jmyapp.R.layout.fragment_school_course);
      layoutTagToId.put("layout/fragment_school_notice_0", com.baidu.jmyapp.R.layout.fragment_school_notice);
      layoutTagToId.put("layout/fragment_school_rule_0", com.baidu.jmyapp.R.layout.fragment_school_rule);
      layoutTagToId.put("layout/fragment_school_search_0", com.baidu.jmyapp.R.layout.fragment_school_search);
      layoutTagToId.put("layout/fragment_smart_tab_layout_0", com.baidu.jmyapp.R.layout.fragment_smart_tab_layout);
      layoutTagToId.put("layout/home_data_reminder_item_view_layout_0", com.baidu.jmyapp.R.layout.home_data_reminder_item_view_layout);
      layoutTagToId.put("layout/home_kingkong_item_view_layout_0", com.baidu.jmyapp.R.layout.home_kingkong_item_view_layout);
      layoutTagToId.put("layout/home_notice_item_view_layout_0", com.baidu.jmyapp.R.layout.home_notice_item_view_layout);
      layoutTagToId.put("layout/home_overview_item_view_layout_0", com.baidu.jmyapp.R.layout.home_overview_item_view_layout);
      layoutTagToId.put("layout/home_sub_shop_item_view_0", com.baidu.jmyapp.R.layout.home_sub_shop_item_view);
      layoutTagToId.put("layout/item_clue_list_0", com.baidu.jmyapp.R.layout.item_clue_list);
      layoutTagToId.put("layout/item_comment_list_0", com.baidu.jmyapp.R.layout.item_comment_list);
      layoutTagToId.put("layout/item_demo_0", com.baidu.jmyapp.R.layout.item_demo);
      layoutTagToId.put("layout/item_message_list_0", com.baidu.jmyapp.R.layout.item_message_list);
      layoutTagToId.put("layout/item_product_list_0", com.baidu.jmyapp.R.layout.item_product_list);
      layoutTagToId.put("layout/item_school_list_0", com.baidu.jmyapp.R.layout.item_school_list);
      layoutTagToId.put("layout/property_item_layout_0", com.baidu.jmyapp.R.layout.property_item_layout);
      layoutTagToId.put("layout/property_item_selected_layout_0", com.baidu.jmyapp.R.layout.property_item_selected_layout);
      layoutTagToId.put("layout/school_course_list_item_layout_0", com.baidu.jmyapp.R.layout.school_course_list_item_layout);
      layoutTagToId.put("layout/school_notice_list_item_layout_0", com.baidu.jmyapp.R.layout.school_notice_list_item_layout);
      layoutTagToId.put("layout/shop_address_item_0", com.baidu.jmyapp.R.layout.shop_address_item);
      layoutTagToId.put("layout/shop_dialog_province_item_view_0", com.baidu.jmyapp.R.layout.shop_dialog_province_item_view);
      layoutTagToId.put("layout/shop_dialog_search_item_view_0", com.baidu.jmyapp.R.layout.shop_dialog_search_item_view);
      layoutTagToId.put("layout/shop_dialog_shop_item_view_0", com.baidu.jmyapp.R.layout.shop_dialog_shop_item_view);
      // Last of the 78 entries, matching LAYOUT_KEY_78 in layoutIdToKey and the final case of
      // createBindingGroup2.
      layoutTagToId.put("layout/shop_info_setting_item_0", com.baidu.jmyapp.R.layout.shop_info_setting_item);
    }
  }

  /**
   * Name table for binding variable ids, read only by convertBrIdToString and built on its first
   * call.
   */
  private static class BrKeys {
    /**
     * The capacity of 2 fits exactly the two ids put below.
     */
    static final SparseArray<String> brKeyNames = new SparseArray<>(2);

    static {
      // Only ids 0 and 1 are named. Any id of 2 or more, or a negative id, has no entry and
      // converts to null.
      brKeyNames.put(0, "_all");
      brKeyNames.put(1, "result");
    }
  }
}
