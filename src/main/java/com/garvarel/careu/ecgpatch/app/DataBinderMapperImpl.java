/*
 * Maps Android layout resource ids and root-view tags to generated binding classes for this app's
 * data-binding layouts, and maps binding-variable ids to their names. A layout id is first
 * translated by INTERNAL_LAYOUT_ID_LOOKUP into a private ordinal from 1 to 119. A switch on that
 * ordinal then checks that the root view's tag equals the expected "layout/<name>_0" string before
 * it constructs the matching BindingImpl class. getLayoutId runs the reverse path, from tag string
 * back to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * All tables are static, are filled once in static initializers, and must stay in step with each
 * other for a layout to bind.
 */
package com.garvarel.careu.ecgpatch.app;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garvarel.careu.ecgpatch.app.databinding.ActivityBackgroundSettingBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityBaseBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityConsultingHistoryLocalBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityCoordinatorlayoutBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityDescriptionillnessBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityDescriptionillnessTwoBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityDoctorDetailBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityEcgInterpret2BindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityEcgInterpretBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityEcgReportBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityEcgReportDetailsBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityEcgReportLandscapeBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityEcgReportPdfBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityFeedbackBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityFeedbackRecordBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityFeedbackRecordResultBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityGoodsDetailsBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityGuideBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityHeaderSearchBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityHrBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityImBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityLocalConsultBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityLoginOffBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityMainBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityMineBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityMyConsultBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityOnLineAskExpertsBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityOnLineConsultBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityOnLineConsultNewBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityPayResultBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityPersonInfoBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityProductListBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityRecordListBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityRegistLoginBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivitySearchResultBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivitySelectEcgReportBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityServicePackagesBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityToolbarBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityWXEntryBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityWebViewBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityWorkParentBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ActivityWxPayEntryBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterAskExpertsBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterCityItemBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterConsultingHistoryBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterConsultingOnlineHistoryBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterDataBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterFeedbackRecordBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterHelpFeedbackItemBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterImageItemBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterInterpret2BindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterInterpretBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterMyPacksBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterMyPayRecordBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterProductBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterProvinceItemBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterProvinceSelectBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterSelectEcgReportBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.AdapterTicketsBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.DialogAdpaterHelpFeedbackItemBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentActivationCodeBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentDateTimeBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentEcgPoleDownBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentHelpFeedbackBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentPersonInfoBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentPickImgSelectBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentPickImgSelectTwoBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentRepasswordBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentScreenShotBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentSearchBloothTipBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.DialogFragmentWaitReportBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FooterMyPacksBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FooterServicePackagesBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentBaseBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentChooseModeBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentConsultingHistoryBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentContactUsBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentDataBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentDownloadUpdateApkBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentEcgInterpretBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentEcgPoleBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentEcgReportBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentMineAboutMeBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentMineBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentMineFirmwareUpdateBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentMineHelpFeedbackBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentMineMyEcgBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentMyDoctorsBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentMyPayRecordBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentPersonInfoBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentRegistBorthdayBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentRegistGenderBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentRegistHeightOrWeightBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentRegistLoginBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentRegistNicknameBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.FragmentServicePackagesBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.HeaderMyPacksBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeConnectBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeEcgReportDetailsBodyBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeMergeMyFragmentItemBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeMyEcgFragmentItemBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeMyFragmentItemBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeNetWorkErrorBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeRegistTvNextBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeRequestBtBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeRhythmBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeStressAnalysisBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeTimeAnalysisBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.IncludeWorkAllBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.LayoutChoosePaytypeBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ListItemCategoryCountBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.PagerConnectStartworkBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.PagerDevConnectingBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.PagerDevRebindBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.PagerDevScanBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.PagerPoweronBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.PersonInfoItemBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ViewBaseLoadingBindingImpl;
import com.garvarel.careu.ecgpatch.app.databinding.ViewBasePermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private ordinals, one per bindable layout, numbered 1 to 119 with no gaps or repeats. They
   * only have to be distinct and non-zero, because they serve as switch labels and as values in
   * INTERNAL_LAYOUT_ID_LOOKUP, whose get returns 0 for a missing key. Keeping 0 unused is what
   * lets getDataBinder tell a known layout from an unknown one. A new layout needs a fresh number
   * here, a put in the static block, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBACKGROUNDSETTING = 1;

  /**
   * Each constant is referenced both in the static initializer and as a case label, always by
   * name. Changing a value therefore moves both uses together, as long as the value stays unique
   * and non-zero.
   */
  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYCONSULTINGHISTORYLOCAL = 3;

  private static final int LAYOUT_ACTIVITYCOORDINATORLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYDESCRIPTIONILLNESS = 5;

  private static final int LAYOUT_ACTIVITYDESCRIPTIONILLNESSTWO = 6;

  private static final int LAYOUT_ACTIVITYDOCTORDETAIL = 7;

  private static final int LAYOUT_ACTIVITYECGINTERPRET = 8;

  /**
   * ACTIVITYECGINTERPRET2 (9) is a separate layout from ACTIVITYECGINTERPRET (8), not a variant of
   * it. Each has its own tag string, and because tags are compared with equals, neither tag is
   * accepted for the other.
   */
  private static final int LAYOUT_ACTIVITYECGINTERPRET2 = 9;

  private static final int LAYOUT_ACTIVITYECGREPORT = 10;

  private static final int LAYOUT_ACTIVITYECGREPORTDETAILS = 11;

  private static final int LAYOUT_ACTIVITYECGREPORTLANDSCAPE = 12;

  private static final int LAYOUT_ACTIVITYECGREPORTPDF = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYFEEDBACKRECORD = 15;

  private static final int LAYOUT_ACTIVITYFEEDBACKRECORDRESULT = 16;

  private static final int LAYOUT_ACTIVITYGOODSDETAILS = 17;

  private static final int LAYOUT_ACTIVITYGUIDE = 18;

  private static final int LAYOUT_ACTIVITYHEADERSEARCH = 19;

  private static final int LAYOUT_ACTIVITYHR = 20;

  private static final int LAYOUT_ACTIVITYIM = 21;

  private static final int LAYOUT_ACTIVITYLOCALCONSULT = 22;

  private static final int LAYOUT_ACTIVITYLOGINOFF = 23;

  /**
   * ACTIVITYMAIN is 24. This value is what a lookup of R.layout.activity_main yields, and it is
   * the label of the case that builds ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMINE = 25;

  private static final int LAYOUT_ACTIVITYMYCONSULT = 26;

  private static final int LAYOUT_ACTIVITYONLINEASKEXPERTS = 27;

  private static final int LAYOUT_ACTIVITYONLINECONSULT = 28;

  private static final int LAYOUT_ACTIVITYONLINECONSULTNEW = 29;

  private static final int LAYOUT_ACTIVITYPAYRESULT = 30;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 31;

  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 32;

  private static final int LAYOUT_ACTIVITYRECORDLIST = 33;

  private static final int LAYOUT_ACTIVITYREGISTLOGIN = 34;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 35;

  private static final int LAYOUT_ACTIVITYSELECTECGREPORT = 36;

  private static final int LAYOUT_ACTIVITYSERVICEPACKAGES = 37;

  private static final int LAYOUT_ACTIVITYTOOLBAR = 38;

  /**
   * ACTIVITYWXENTRY (39) belongs to the resource activity_w_x_entry, while ACTIVITYWXPAYENTRY (42)
   * belongs to activity_wx_pay_entry. The underscores differ, so the tag strings in the switch and
   * in InnerLayoutIdLookup must be copied exactly as each resource name is spelled.
   */
  private static final int LAYOUT_ACTIVITYWXENTRY = 39;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 40;

  private static final int LAYOUT_ACTIVITYWORKPARENT = 41;

  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 42;

  /**
   * Ordinals 43 to 59 belong to the adapter_ layouts. The numbering simply continues from the
   * activity_ group (1 to 42), and no code depends on where one group ends and the next begins.
   */
  private static final int LAYOUT_ADAPTERASKEXPERTS = 43;

  private static final int LAYOUT_ADAPTERCITYITEM = 44;

  private static final int LAYOUT_ADAPTERCONSULTINGHISTORY = 45;

  private static final int LAYOUT_ADAPTERCONSULTINGONLINEHISTORY = 46;

  private static final int LAYOUT_ADAPTERDATA = 47;

  private static final int LAYOUT_ADAPTERFEEDBACKRECORD = 48;

  private static final int LAYOUT_ADAPTERHELPFEEDBACKITEM = 49;

  private static final int LAYOUT_ADAPTERIMAGEITEM = 50;

  private static final int LAYOUT_ADAPTERINTERPRET = 51;

  private static final int LAYOUT_ADAPTERINTERPRET2 = 52;

  private static final int LAYOUT_ADAPTERMYPACKS = 53;

  private static final int LAYOUT_ADAPTERMYPAYRECORD = 54;

  private static final int LAYOUT_ADAPTERPRODUCT = 55;

  private static final int LAYOUT_ADAPTERPROVINCEITEM = 56;

  private static final int LAYOUT_ADAPTERPROVINCESELECT = 57;

  private static final int LAYOUT_ADAPTERSELECTECGREPORT = 58;

  private static final int LAYOUT_ADAPTERTICKETS = 59;

  /**
   * Ordinals 60 to 71 cover the dialog_ layouts. This includes dialog_adpater_help_feedback_item,
   * whose resource name, tag string and binding class name all carry the same spelling and must
   * keep matching one another.
   */
  private static final int LAYOUT_DIALOGADPATERHELPFEEDBACKITEM = 60;

  private static final int LAYOUT_DIALOGFRAGMENTACTIVATIONCODE = 61;

  private static final int LAYOUT_DIALOGFRAGMENTDATETIME = 62;

  private static final int LAYOUT_DIALOGFRAGMENTECGPOLEDOWN = 63;

  private static final int LAYOUT_DIALOGFRAGMENTHELPFEEDBACK = 64;

  private static final int LAYOUT_DIALOGFRAGMENTPERSONINFO = 65;

  private static final int LAYOUT_DIALOGFRAGMENTPICKIMGSELECT = 66;

  private static final int LAYOUT_DIALOGFRAGMENTPICKIMGSELECTTWO = 67;

  private static final int LAYOUT_DIALOGFRAGMENTREPASSWORD = 68;

  private static final int LAYOUT_DIALOGFRAGMENTSCREENSHOT = 69;

  private static final int LAYOUT_DIALOGFRAGMENTSEARCHBLOOTHTIP = 70;

  private static final int LAYOUT_DIALOGFRAGMENTWAITREPORT = 71;

  private static final int LAYOUT_FOOTERMYPACKS = 72;

  private static final int LAYOUT_FOOTERSERVICEPACKAGES = 73;

  /**
   * Ordinals 74 to 96 cover the fragment_ layouts, after the two footer_ layouts at 72 and 73.
   */
  private static final int LAYOUT_FRAGMENTBASE = 74;

  private static final int LAYOUT_FRAGMENTCHOOSEMODE = 75;

  private static final int LAYOUT_FRAGMENTCONSULTINGHISTORY = 76;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 77;

  private static final int LAYOUT_FRAGMENTDATA = 78;

  private static final int LAYOUT_FRAGMENTDOWNLOADUPDATEAPK = 79;

  private static final int LAYOUT_FRAGMENTECGINTERPRET = 80;

  private static final int LAYOUT_FRAGMENTECGPOLE = 81;

  private static final int LAYOUT_FRAGMENTECGREPORT = 82;

  /**
   * FRAGMENTMINE (83) is distinct from FRAGMENTMINEABOUTME (84) and the other fragment_mine_
   * layouts. The lookup key is the whole resource id, so a shared name prefix has no effect on
   * which binding is built.
   */
  private static final int LAYOUT_FRAGMENTMINE = 83;

  private static final int LAYOUT_FRAGMENTMINEABOUTME = 84;

  private static final int LAYOUT_FRAGMENTMINEFIRMWAREUPDATE = 85;

  private static final int LAYOUT_FRAGMENTMINEHELPFEEDBACK = 86;

  private static final int LAYOUT_FRAGMENTMINEMYECG = 87;

  private static final int LAYOUT_FRAGMENTMYDOCTORS = 88;

  private static final int LAYOUT_FRAGMENTMYPAYRECORD = 89;

  private static final int LAYOUT_FRAGMENTPERSONINFO = 90;

  private static final int LAYOUT_FRAGMENTREGISTBORTHDAY = 91;

  private static final int LAYOUT_FRAGMENTREGISTGENDER = 92;

  private static final int LAYOUT_FRAGMENTREGISTHEIGHTORWEIGHT = 93;

  private static final int LAYOUT_FRAGMENTREGISTLOGIN = 94;

  private static final int LAYOUT_FRAGMENTREGISTNICKNAME = 95;

  private static final int LAYOUT_FRAGMENTSERVICEPACKAGES = 96;

  private static final int LAYOUT_HEADERMYPACKS = 97;

  /**
   * Ordinals 98 to 109 cover the include_ layouts, after header_my_packs at 97.
   */
  private static final int LAYOUT_INCLUDECONNECT = 98;

  private static final int LAYOUT_INCLUDEECGREPORTDETAILSBODY = 99;

  /**
   * INCLUDEMERGEMYFRAGMENTITEM (100) is the only ordinal handled by both getDataBinder overloads.
   * Its binding is built from an array of root views rather than from a single view.
   */
  private static final int LAYOUT_INCLUDEMERGEMYFRAGMENTITEM = 100;

  private static final int LAYOUT_INCLUDEMYECGFRAGMENTITEM = 101;

  private static final int LAYOUT_INCLUDEMYFRAGMENTITEM = 102;

  private static final int LAYOUT_INCLUDENETWORKERROR = 103;

  private static final int LAYOUT_INCLUDEREGISTTVNEXT = 104;

  private static final int LAYOUT_INCLUDEREQUESTBT = 105;

  private static final int LAYOUT_INCLUDERHYTHM = 106;

  private static final int LAYOUT_INCLUDESTRESSANALYSIS = 107;

  private static final int LAYOUT_INCLUDETIMEANALYSIS = 108;

  private static final int LAYOUT_INCLUDEWORKALL = 109;

  private static final int LAYOUT_LAYOUTCHOOSEPAYTYPE = 110;

  private static final int LAYOUT_LISTITEMCATEGORYCOUNT = 111;

  /**
   * Ordinals 112 to 116 cover the pager_ layouts. They follow layout_choose_paytype (110) and
   * list_item_category_count (111).
   */
  private static final int LAYOUT_PAGERCONNECTSTARTWORK = 112;

  private static final int LAYOUT_PAGERDEVCONNECTING = 113;

  private static final int LAYOUT_PAGERDEVREBIND = 114;

  private static final int LAYOUT_PAGERDEVSCAN = 115;

  private static final int LAYOUT_PAGERPOWERON = 116;

  private static final int LAYOUT_PERSONINFOITEM = 117;

  private static final int LAYOUT_VIEWBASELOADING = 118;

  /**
   * The last ordinal, 119, equals the number of layouts. It matches the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWBASEPERMISSION = 119;

  /**
   * Translates an R.layout resource id, an arbitrary int assigned at build time, into the dense
   * ordinal above, so the dispatch can be a switch on small constants. SparseIntArray returns 0
   * for an id that was never put, and getDataBinder treats 0 as "not one of this module's
   * layouts". The array is filled once in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(119);

  static {
    // Each put pairs one resource id with one ordinal, and each pair must agree with the case
    // labels. A layout put here with the wrong ordinal would be checked against another layout's
    // tag and fail with IllegalArgumentException. For example,
    // R.layout.activity_background_setting maps to 1, so a lookup of that id enters case
    // LAYOUT_ACTIVITYBACKGROUNDSETTING.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_background_setting, LAYOUT_ACTIVITYBACKGROUNDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consulting_history_local, LAYOUT_ACTIVITYCONSULTINGHISTORYLOCAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coordinatorlayout, LAYOUT_ACTIVITYCOORDINATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_descriptionillness, LAYOUT_ACTIVITYDESCRIPTIONILLNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_descriptionillness_two, LAYOUT_ACTIVITYDESCRIPTIONILLNESSTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_detail, LAYOUT_ACTIVITYDOCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_interpret, LAYOUT_ACTIVITYECGINTERPRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_interpret2, LAYOUT_ACTIVITYECGINTERPRET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_report, LAYOUT_ACTIVITYECGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_report_details, LAYOUT_ACTIVITYECGREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_report_landscape, LAYOUT_ACTIVITYECGREPORTLANDSCAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ecg_report_pdf, LAYOUT_ACTIVITYECGREPORTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_record, LAYOUT_ACTIVITYFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_record_result, LAYOUT_ACTIVITYFEEDBACKRECORDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_details, LAYOUT_ACTIVITYGOODSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_header_search, LAYOUT_ACTIVITYHEADERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hr, LAYOUT_ACTIVITYHR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im, LAYOUT_ACTIVITYIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_consult, LAYOUT_ACTIVITYLOCALCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_off, LAYOUT_ACTIVITYLOGINOFF);
    // Take getDataBinder(component, view, R.layout.activity_main): it reads 24 from this entry, 24
    // > 0 passes the check, and the switch enters case LAYOUT_ACTIVITYMAIN, which requires the tag
    // layout/activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_consult, LAYOUT_ACTIVITYMYCONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_line_ask_experts, LAYOUT_ACTIVITYONLINEASKEXPERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_line_consult, LAYOUT_ACTIVITYONLINECONSULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_line_consult_new, LAYOUT_ACTIVITYONLINECONSULTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result, LAYOUT_ACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_list, LAYOUT_ACTIVITYPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_list, LAYOUT_ACTIVITYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist_login, LAYOUT_ACTIVITYREGISTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_ecg_report, LAYOUT_ACTIVITYSELECTECGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_packages, LAYOUT_ACTIVITYSERVICEPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toolbar, LAYOUT_ACTIVITYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_w_x_entry, LAYOUT_ACTIVITYWXENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_parent, LAYOUT_ACTIVITYWORKPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ask_experts, LAYOUT_ADAPTERASKEXPERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_city_item, LAYOUT_ADAPTERCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_consulting_history, LAYOUT_ADAPTERCONSULTINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_consulting_online_history, LAYOUT_ADAPTERCONSULTINGONLINEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_data, LAYOUT_ADAPTERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feedback_record, LAYOUT_ADAPTERFEEDBACKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_help_feedback_item, LAYOUT_ADAPTERHELPFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_item, LAYOUT_ADAPTERIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_interpret, LAYOUT_ADAPTERINTERPRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_interpret2, LAYOUT_ADAPTERINTERPRET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_packs, LAYOUT_ADAPTERMYPACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_pay_record, LAYOUT_ADAPTERMYPAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_product, LAYOUT_ADAPTERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_province_item, LAYOUT_ADAPTERPROVINCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_province_select, LAYOUT_ADAPTERPROVINCESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_ecg_report, LAYOUT_ADAPTERSELECTECGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tickets, LAYOUT_ADAPTERTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_adpater_help_feedback_item, LAYOUT_DIALOGADPATERHELPFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_activation_code, LAYOUT_DIALOGFRAGMENTACTIVATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_date_time, LAYOUT_DIALOGFRAGMENTDATETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_ecg_pole_down, LAYOUT_DIALOGFRAGMENTECGPOLEDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_help_feedback, LAYOUT_DIALOGFRAGMENTHELPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_person_info, LAYOUT_DIALOGFRAGMENTPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pick_img_select, LAYOUT_DIALOGFRAGMENTPICKIMGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pick_img_select_two, LAYOUT_DIALOGFRAGMENTPICKIMGSELECTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_repassword, LAYOUT_DIALOGFRAGMENTREPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_screen_shot, LAYOUT_DIALOGFRAGMENTSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_search_blooth_tip, LAYOUT_DIALOGFRAGMENTSEARCHBLOOTHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_wait_report, LAYOUT_DIALOGFRAGMENTWAITREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_my_packs, LAYOUT_FOOTERMYPACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_service_packages, LAYOUT_FOOTERSERVICEPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_mode, LAYOUT_FRAGMENTCHOOSEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consulting_history, LAYOUT_FRAGMENTCONSULTINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_update_apk, LAYOUT_FRAGMENTDOWNLOADUPDATEAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecg_interpret, LAYOUT_FRAGMENTECGINTERPRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecg_pole, LAYOUT_FRAGMENTECGPOLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ecg_report, LAYOUT_FRAGMENTECGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_about_me, LAYOUT_FRAGMENTMINEABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_firmware_update, LAYOUT_FRAGMENTMINEFIRMWAREUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_help_feedback, LAYOUT_FRAGMENTMINEHELPFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_my_ecg, LAYOUT_FRAGMENTMINEMYECG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_doctors, LAYOUT_FRAGMENTMYDOCTORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_pay_record, LAYOUT_FRAGMENTMYPAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_info, LAYOUT_FRAGMENTPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regist_borthday, LAYOUT_FRAGMENTREGISTBORTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regist_gender, LAYOUT_FRAGMENTREGISTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regist_height_or_weight, LAYOUT_FRAGMENTREGISTHEIGHTORWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regist_login, LAYOUT_FRAGMENTREGISTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regist_nickname, LAYOUT_FRAGMENTREGISTNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_packages, LAYOUT_FRAGMENTSERVICEPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_my_packs, LAYOUT_HEADERMYPACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_connect, LAYOUT_INCLUDECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ecg_report_details_body, LAYOUT_INCLUDEECGREPORTDETAILSBODY);
    // This entry sends the merge layout to ordinal 100 in both getDataBinder overloads. It is the
    // only layout whose binding constructor takes a View array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_merge_my_fragment_item, LAYOUT_INCLUDEMERGEMYFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_ecg_fragment_item, LAYOUT_INCLUDEMYECGFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_my_fragment_item, LAYOUT_INCLUDEMYFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_net_work_error, LAYOUT_INCLUDENETWORKERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_regist_tv_next, LAYOUT_INCLUDEREGISTTVNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_request_bt, LAYOUT_INCLUDEREQUESTBT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_rhythm, LAYOUT_INCLUDERHYTHM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_stress_analysis, LAYOUT_INCLUDESTRESSANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_time_analysis, LAYOUT_INCLUDETIMEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_work_all, LAYOUT_INCLUDEWORKALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_choose_paytype, LAYOUT_LAYOUTCHOOSEPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category_count, LAYOUT_LISTITEMCATEGORYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_connect_startwork, LAYOUT_PAGERCONNECTSTARTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_dev_connecting, LAYOUT_PAGERDEVCONNECTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_dev_rebind, LAYOUT_PAGERDEVREBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_dev_scan, LAYOUT_PAGERDEVSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_poweron, LAYOUT_PAGERPOWERON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_info_item, LAYOUT_PERSONINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_base_loading, LAYOUT_VIEWBASELOADING);
    // If a layout were left out of these puts, both getDataBinder overloads would return null for
    // it even though a case exists, because the missing key reads as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_base_permission, LAYOUT_VIEWBASEPERMISSION);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. The layout id goes through
   * INTERNAL_LAYOUT_ID_LOOKUP; an unknown id gives 0 and the method returns null without touching
   * the view. For a known id, the root view's tag must be the exact string for that layout, or an
   * exception is thrown. A view inflated from one layout therefore cannot be bound with another
   * layout's binding class. component is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table, such as a layout from another module, gives 0 here, and the
    // method falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only strictly positive values count as known layouts; this relies on every ordinal being at
    // least 1.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of this module's layouts, so the view
      // is never accessed for unknown ids. For known ids the view must be non-null, or getTag
      // throws NullPointerException.
      final Object tag = view.getTag();
      // A null tag is reported separately from a wrong tag. This RuntimeException carries no
      // layout name, while a non-null mismatched tag reaches the per-case
      // IllegalArgumentException, which names the expected layout and the received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls from one case
      // into the next. All 119 ordinals have a case here, so a known id never leaves this switch
      // normally.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYBACKGROUNDSETTING:
          // The comparison is literal.equals(tag), so a tag that is not a String, or that differs
          // in any character, simply fails the test instead of causing a ClassCastException. The
          // _0 suffix is part of the required string.
          if("layout/activity_background_setting_0".equals(tag)) {
            return new ActivityBackgroundSettingBindingImpl(component, view);
          }
          // Suppose a view tagged layout/activity_base_0 is passed with
          // R.layout.activity_background_setting. The message then reads "The tag for
          // activity_background_setting is invalid. Received: layout/activity_base_0", naming the
          // expected layout first and the actual tag second.
          throw new IllegalArgumentException("The tag for activity_background_setting is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBASE:
          if("layout/activity_base_0".equals(tag)) {
            // Every single-view case calls its binding constructor with (component, view). The one
            // exception is the merge layout, which wraps the view in an array.
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCONSULTINGHISTORYLOCAL:
          if("layout/activity_consulting_history_local_0".equals(tag)) {
            return new ActivityConsultingHistoryLocalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consulting_history_local is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCOORDINATORLAYOUT:
          if("layout/activity_coordinatorlayout_0".equals(tag)) {
            return new ActivityCoordinatorlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coordinatorlayout is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYDESCRIPTIONILLNESS:
          if("layout/activity_descriptionillness_0".equals(tag)) {
            return new ActivityDescriptionillnessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_descriptionillness is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYDESCRIPTIONILLNESSTWO:
          if("layout/activity_descriptionillness_two_0".equals(tag)) {
            return new ActivityDescriptionillnessTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_descriptionillness_two is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYDOCTORDETAIL:
          if("layout/activity_doctor_detail_0".equals(tag)) {
            return new ActivityDoctorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYECGINTERPRET:
          if("layout/activity_ecg_interpret_0".equals(tag)) {
            return new ActivityEcgInterpretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_interpret is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYECGINTERPRET2:
          // The tag check is an exact match, so layout/activity_ecg_interpret_0, which differs
          // from this tag only by the missing 2, is rejected here. Each of the two interpret
          // activities accepts only its own tag.
          if("layout/activity_ecg_interpret2_0".equals(tag)) {
            return new ActivityEcgInterpret2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_interpret2 is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYECGREPORT:
          if("layout/activity_ecg_report_0".equals(tag)) {
            return new ActivityEcgReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_report is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYECGREPORTDETAILS:
          if("layout/activity_ecg_report_details_0".equals(tag)) {
            return new ActivityEcgReportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_report_details is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYECGREPORTLANDSCAPE:
          if("layout/activity_ecg_report_landscape_0".equals(tag)) {
            return new ActivityEcgReportLandscapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_report_landscape is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYECGREPORTPDF:
          if("layout/activity_ecg_report_pdf_0".equals(tag)) {
            return new ActivityEcgReportPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ecg_report_pdf is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFEEDBACK:
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFEEDBACKRECORD:
          if("layout/activity_feedback_record_0".equals(tag)) {
            return new ActivityFeedbackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_record is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFEEDBACKRECORDRESULT:
          if("layout/activity_feedback_record_result_0".equals(tag)) {
            return new ActivityFeedbackRecordResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_record_result is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYGOODSDETAILS:
          if("layout/activity_goods_details_0".equals(tag)) {
            return new ActivityGoodsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYGUIDE:
          if("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYHEADERSEARCH:
          if("layout/activity_header_search_0".equals(tag)) {
            return new ActivityHeaderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_header_search is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYHR:
          if("layout/activity_hr_0".equals(tag)) {
            return new ActivityHrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hr is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYIM:
          if("layout/activity_im_0".equals(tag)) {
            return new ActivityImBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_im is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYLOCALCONSULT:
          if("layout/activity_local_consult_0".equals(tag)) {
            return new ActivityLocalConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_consult is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYLOGINOFF:
          if("layout/activity_login_off_0".equals(tag)) {
            return new ActivityLoginOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_off is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMAIN:
          // The main activity traces as R.layout.activity_main, then ordinal 24, then this case.
          // With the tag layout/activity_main_0 an ActivityMainBindingImpl is returned; with any
          // other non-null tag, the following throw runs.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMINE:
          if("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMYCONSULT:
          if("layout/activity_my_consult_0".equals(tag)) {
            return new ActivityMyConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_consult is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYONLINEASKEXPERTS:
          if("layout/activity_on_line_ask_experts_0".equals(tag)) {
            return new ActivityOnLineAskExpertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_line_ask_experts is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYONLINECONSULT:
          if("layout/activity_on_line_consult_0".equals(tag)) {
            return new ActivityOnLineConsultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_line_consult is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYONLINECONSULTNEW:
          if("layout/activity_on_line_consult_new_0".equals(tag)) {
            return new ActivityOnLineConsultNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_on_line_consult_new is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPAYRESULT:
          if("layout/activity_pay_result_0".equals(tag)) {
            return new ActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPERSONINFO:
          if("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPRODUCTLIST:
          if("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYRECORDLIST:
          if("layout/activity_record_list_0".equals(tag)) {
            return new ActivityRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_list is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYREGISTLOGIN:
          if("layout/activity_regist_login_0".equals(tag)) {
            return new ActivityRegistLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist_login is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSEARCHRESULT:
          if("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSELECTECGREPORT:
          if("layout/activity_select_ecg_report_0".equals(tag)) {
            return new ActivitySelectEcgReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_ecg_report is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSERVICEPACKAGES:
          if("layout/activity_service_packages_0".equals(tag)) {
            return new ActivityServicePackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_packages is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYTOOLBAR:
          if("layout/activity_toolbar_0".equals(tag)) {
            return new ActivityToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toolbar is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWXENTRY:
          // The accepted tag keeps the resource spelling activity_w_x_entry, while the class is
          // ActivityWXEntryBindingImpl. This literal must equal the key in InnerLayoutIdLookup so
          // that getLayoutId and this method agree on the same layout.
          if("layout/activity_w_x_entry_0".equals(tag)) {
            return new ActivityWXEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_w_x_entry is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWEBVIEW:
          if("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWORKPARENT:
          if("layout/activity_work_parent_0".equals(tag)) {
            return new ActivityWorkParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_parent is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWXPAYENTRY:
          // This tag uses wx_pay_entry with no underscore between w and x, unlike the
          // activity_w_x_entry case above. Each string is matched only against its own case.
          if("layout/activity_wx_pay_entry_0".equals(tag)) {
            return new ActivityWxPayEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_pay_entry is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERASKEXPERTS:
          if("layout/adapter_ask_experts_0".equals(tag)) {
            // Adapter layouts go through the same single-view path as activities: one root view,
            // one tag, and one binding per call. Nothing is cached here, so each call constructs a
            // new binding object.
            return new AdapterAskExpertsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ask_experts is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERCITYITEM:
          if("layout/adapter_city_item_0".equals(tag)) {
            return new AdapterCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_city_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERCONSULTINGHISTORY:
          if("layout/adapter_consulting_history_0".equals(tag)) {
            return new AdapterConsultingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_consulting_history is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERCONSULTINGONLINEHISTORY:
          if("layout/adapter_consulting_online_history_0".equals(tag)) {
            return new AdapterConsultingOnlineHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_consulting_online_history is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERDATA:
          if("layout/adapter_data_0".equals(tag)) {
            return new AdapterDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_data is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERFEEDBACKRECORD:
          if("layout/adapter_feedback_record_0".equals(tag)) {
            return new AdapterFeedbackRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_feedback_record is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERHELPFEEDBACKITEM:
          if("layout/adapter_help_feedback_item_0".equals(tag)) {
            return new AdapterHelpFeedbackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_help_feedback_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERIMAGEITEM:
          if("layout/adapter_image_item_0".equals(tag)) {
            return new AdapterImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERINTERPRET:
          if("layout/adapter_interpret_0".equals(tag)) {
            // adapter_interpret (51) and adapter_interpret2 (52) are separate layouts with
            // separate binding classes, so a view inflated from one is rejected by the other's
            // case.
            return new AdapterInterpretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_interpret is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERINTERPRET2:
          if("layout/adapter_interpret2_0".equals(tag)) {
            return new AdapterInterpret2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_interpret2 is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERMYPACKS:
          if("layout/adapter_my_packs_0".equals(tag)) {
            return new AdapterMyPacksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_packs is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERMYPAYRECORD:
          if("layout/adapter_my_pay_record_0".equals(tag)) {
            return new AdapterMyPayRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_pay_record is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERPRODUCT:
          if("layout/adapter_product_0".equals(tag)) {
            return new AdapterProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_product is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERPROVINCEITEM:
          if("layout/adapter_province_item_0".equals(tag)) {
            return new AdapterProvinceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_province_item is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERPROVINCESELECT:
          if("layout/adapter_province_select_0".equals(tag)) {
            return new AdapterProvinceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_province_select is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERSELECTECGREPORT:
          if("layout/adapter_select_ecg_report_0".equals(tag)) {
            return new AdapterSelectEcgReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_ecg_report is invalid. Received: " + tag);
        case  LAYOUT_ADAPTERTICKETS:
          if("layout/adapter_tickets_0".equals(tag)) {
            return new AdapterTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_tickets is invalid. Received: " + tag);
        case  LAYOUT_DIALOGADPATERHELPFEEDBACKITEM:
          if("layout/dialog_adpater_help_feedback_item_0".equals(tag)) {
            // The tag spells adpater as in the resource name, and the class name
            // DialogAdpaterHelpFeedbackItemBindingImpl uses the same spelling. Changing one
            // without the others breaks the match between resource, tag and class.
            return new DialogAdpaterHelpFeedbackItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_adpater_help_feedback_item is invalid. Received: " + tag);
        case  LAYOUT_DIALOGFRAGMENTACTIVATIONCODE:
          if("layout/dialog_fragment_activation_code_0".equals(tag)) {
            return new DialogFragmentActivationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_activation_code is invalid. Received: " + tag);
        case  LAYOUT_DIALOGFRAGMENTDATETIME:
          if("layout/dialog_fragment_date_time_0".equals(tag)) {
            return new DialogFragmentDateTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_date_time is invalid. Received: " + tag);
        case  LAYOUT_DIALOGFRAGMENTECGPOLEDOWN:
          if("layout/dialog_fragment_ecg_pole_down_0".equals(tag)) {
            return new DialogFragmentEcgPoleDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_ecg_pole_down is invalid. Received: " + tag);
        case  LAYOUT_DIALOGFRAGMENTHELPFEEDBACK:
          if("layout/dialog_fragment_help_feedback_0".equals(tag)) {
            return new DialogFragmentHelpFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_help_feedback is invalid. Received: " + tag);
        case  LAYOUT_DIALOGFRAGMENTPERSONINFO:
          if("layout/dialog_fragment_person_info_0".equals(tag)) {
            return new DialogFragmentPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_person_info is invalid. Received: " + tag);
        case  LAYOUT_DIALOGFRAGMENTPICKIMGSELECT:
          if("layout/dialog_fragment_pick_img_select_0".equals(tag)) {
            return new DialogFragmentPickImgSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_pick_img_select is invalid. Received: " + tag);
        case  LAYOUT_DIALOGFRAGMENTPICKIMGSELECTTWO:
          if("layout/dialog_fragment_pick_img_select_two_0".equals(tag)) {
            return new DialogFragmentPickImgSelectTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_pick_img_select_two is invalid. Received: " + tag);
        case  LAYOUT_DIALOGFRAGMENTREPASSWORD:
          if("layout/dialog_fragment_repassword_0".equals(tag)) {
            return new DialogFragmentRepasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_repassword is invalid. Received: " + tag);
        case  LAYOUT_DIALOGFRAGMENTSCREENSHOT:
          if("layout/dialog_fragment_screen_shot_0".equals(tag)) {
            return new DialogFragmentScreenShotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_screen_shot is invalid. Received: " + tag);
        case  LAYOUT_DIALOGFRAGMENTSEARCHBLOOTHTIP:
          if("layout/dialog_fragment_search_blooth_tip_0".equals(tag)) {
            // The tag keeps the resource spelling search_blooth_tip, which must also match its key
            // in InnerLayoutIdLookup.
            return new DialogFragmentSearchBloothTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_search_blooth_tip is invalid. Received: " + tag);
        case  LAYOUT_DIALOGFRAGMENTWAITREPORT:
          if("layout/dialog_fragment_wait_report_0".equals(tag)) {
            return new DialogFragmentWaitReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_wait_report is invalid. Received: " + tag);
        case  LAYOUT_FOOTERMYPACKS:
          if("layout/footer_my_packs_0".equals(tag)) {
            return new FooterMyPacksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_my_packs is invalid. Received: " + tag);
        case  LAYOUT_FOOTERSERVICEPACKAGES:
          if("layout/footer_service_packages_0".equals(tag)) {
            return new FooterServicePackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_service_packages is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTBASE:
          if("layout/fragment_base_0".equals(tag)) {
            // fragment_base has ordinal 74 and follows the same check-then-construct pattern. The
            // binding receives the same view whose tag was just checked.
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTCHOOSEMODE:
          if("layout/fragment_choose_mode_0".equals(tag)) {
            return new FragmentChooseModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_mode is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTCONSULTINGHISTORY:
          if("layout/fragment_consulting_history_0".equals(tag)) {
            return new FragmentConsultingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consulting_history is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTCONTACTUS:
          if("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTDATA:
          if("layout/fragment_data_0".equals(tag)) {
            return new FragmentDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTDOWNLOADUPDATEAPK:
          if("layout/fragment_download_update_apk_0".equals(tag)) {
            return new FragmentDownloadUpdateApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_update_apk is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTECGINTERPRET:
          if("layout/fragment_ecg_interpret_0".equals(tag)) {
            return new FragmentEcgInterpretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ecg_interpret is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTECGPOLE:
          if("layout/fragment_ecg_pole_0".equals(tag)) {
            return new FragmentEcgPoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ecg_pole is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTECGREPORT:
          if("layout/fragment_ecg_report_0".equals(tag)) {
            return new FragmentEcgReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ecg_report is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTMINE:
          if("layout/fragment_mine_0".equals(tag)) {
            // Only the exact tag layout/fragment_mine_0 is accepted here. Views from
            // fragment_mine_about_me, fragment_mine_firmware_update, fragment_mine_help_feedback
            // or fragment_mine_my_ecg carry their own tags and reach their own cases through their
            // own resource ids.
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTMINEABOUTME:
          if("layout/fragment_mine_about_me_0".equals(tag)) {
            return new FragmentMineAboutMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_about_me is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTMINEFIRMWAREUPDATE:
          if("layout/fragment_mine_firmware_update_0".equals(tag)) {
            return new FragmentMineFirmwareUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_firmware_update is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTMINEHELPFEEDBACK:
          if("layout/fragment_mine_help_feedback_0".equals(tag)) {
            return new FragmentMineHelpFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_help_feedback is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTMINEMYECG:
          if("layout/fragment_mine_my_ecg_0".equals(tag)) {
            return new FragmentMineMyEcgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_my_ecg is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTMYDOCTORS:
          if("layout/fragment_my_doctors_0".equals(tag)) {
            return new FragmentMyDoctorsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_doctors is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTMYPAYRECORD:
          if("layout/fragment_my_pay_record_0".equals(tag)) {
            return new FragmentMyPayRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_pay_record is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTPERSONINFO:
          if("layout/fragment_person_info_0".equals(tag)) {
            return new FragmentPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_info is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTREGISTBORTHDAY:
          if("layout/fragment_regist_borthday_0".equals(tag)) {
            // The tag spells regist_borthday as the resource does; the binding class
            // FragmentRegistBorthdayBindingImpl follows the same spelling.
            return new FragmentRegistBorthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regist_borthday is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTREGISTGENDER:
          if("layout/fragment_regist_gender_0".equals(tag)) {
            return new FragmentRegistGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regist_gender is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTREGISTHEIGHTORWEIGHT:
          if("layout/fragment_regist_height_or_weight_0".equals(tag)) {
            return new FragmentRegistHeightOrWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regist_height_or_weight is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTREGISTLOGIN:
          if("layout/fragment_regist_login_0".equals(tag)) {
            return new FragmentRegistLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regist_login is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTREGISTNICKNAME:
          if("layout/fragment_regist_nickname_0".equals(tag)) {
            return new FragmentRegistNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_regist_nickname is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTSERVICEPACKAGES:
          if("layout/fragment_service_packages_0".equals(tag)) {
            return new FragmentServicePackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_packages is invalid. Received: " + tag);
        case  LAYOUT_HEADERMYPACKS:
          if("layout/header_my_packs_0".equals(tag)) {
            return new HeaderMyPacksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_my_packs is invalid. Received: " + tag);
        case  LAYOUT_INCLUDECONNECT:
          if("layout/include_connect_0".equals(tag)) {
            return new IncludeConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_connect is invalid. Received: " + tag);
        case  LAYOUT_INCLUDEECGREPORTDETAILSBODY:
          if("layout/include_ecg_report_details_body_0".equals(tag)) {
            return new IncludeEcgReportDetailsBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ecg_report_details_body is invalid. Received: " + tag);
        case  LAYOUT_INCLUDEMERGEMYFRAGMENTITEM:
          // The tag checked here is that of the single root view, which becomes element 0 of the
          // array built below. This keeps the check consistent with the array overload, which
          // reads views[0].
          if("layout/include_merge_my_fragment_item_0".equals(tag)) {
            // The merge layout's binding constructor takes View[], so the single view is wrapped
            // in a one-element array instead of being passed directly.
            return new IncludeMergeMyFragmentItemBindingImpl(component, new View[]{view});
          }
          // The message format matches every other case: the expected layout name, then the tag
          // that was received.
          throw new IllegalArgumentException("The tag for include_merge_my_fragment_item is invalid. Received: " + tag);
        case  LAYOUT_INCLUDEMYECGFRAGMENTITEM:
          if("layout/include_my_ecg_fragment_item_0".equals(tag)) {
            return new IncludeMyEcgFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_ecg_fragment_item is invalid. Received: " + tag);
        case  LAYOUT_INCLUDEMYFRAGMENTITEM:
          if("layout/include_my_fragment_item_0".equals(tag)) {
            return new IncludeMyFragmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_my_fragment_item is invalid. Received: " + tag);
        case  LAYOUT_INCLUDENETWORKERROR:
          if("layout/include_net_work_error_0".equals(tag)) {
            return new IncludeNetWorkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_net_work_error is invalid. Received: " + tag);
        case  LAYOUT_INCLUDEREGISTTVNEXT:
          if("layout/include_regist_tv_next_0".equals(tag)) {
            return new IncludeRegistTvNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_regist_tv_next is invalid. Received: " + tag);
        case  LAYOUT_INCLUDEREQUESTBT:
          if("layout/include_request_bt_0".equals(tag)) {
            return new IncludeRequestBtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_request_bt is invalid. Received: " + tag);
        case  LAYOUT_INCLUDERHYTHM:
          if("layout/include_rhythm_0".equals(tag)) {
            return new IncludeRhythmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_rhythm is invalid. Received: " + tag);
        case  LAYOUT_INCLUDESTRESSANALYSIS:
          if("layout/include_stress_analysis_0".equals(tag)) {
            return new IncludeStressAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_stress_analysis is invalid. Received: " + tag);
        case  LAYOUT_INCLUDETIMEANALYSIS:
          if("layout/include_time_analysis_0".equals(tag)) {
            return new IncludeTimeAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_time_analysis is invalid. Received: " + tag);
        case  LAYOUT_INCLUDEWORKALL:
          if("layout/include_work_all_0".equals(tag)) {
            return new IncludeWorkAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_work_all is invalid. Received: " + tag);
        case  LAYOUT_LAYOUTCHOOSEPAYTYPE:
          if("layout/layout_choose_paytype_0".equals(tag)) {
            return new LayoutChoosePaytypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_paytype is invalid. Received: " + tag);
        case  LAYOUT_LISTITEMCATEGORYCOUNT:
          if("layout/list_item_category_count_0".equals(tag)) {
            return new ListItemCategoryCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category_count is invalid. Received: " + tag);
        case  LAYOUT_PAGERCONNECTSTARTWORK:
          // The pager_ layouts bind exactly like the others, and the tag text
          // layout/pager_connect_startwork_0 must match in full, including the _0 suffix.
          if("layout/pager_connect_startwork_0".equals(tag)) {
            return new PagerConnectStartworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_connect_startwork is invalid. Received: " + tag);
        case  LAYOUT_PAGERDEVCONNECTING:
          if("layout/pager_dev_connecting_0".equals(tag)) {
            return new PagerDevConnectingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_dev_connecting is invalid. Received: " + tag);
        case  LAYOUT_PAGERDEVREBIND:
          if("layout/pager_dev_rebind_0".equals(tag)) {
            return new PagerDevRebindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_dev_rebind is invalid. Received: " + tag);
        case  LAYOUT_PAGERDEVSCAN:
          if("layout/pager_dev_scan_0".equals(tag)) {
            return new PagerDevScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_dev_scan is invalid. Received: " + tag);
        case  LAYOUT_PAGERPOWERON:
          if("layout/pager_poweron_0".equals(tag)) {
            return new PagerPoweronBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_poweron is invalid. Received: " + tag);
        case  LAYOUT_PERSONINFOITEM:
          if("layout/person_info_item_0".equals(tag)) {
            return new PersonInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for person_info_item is invalid. Received: " + tag);
        case  LAYOUT_VIEWBASELOADING:
          if("layout/view_base_loading_0".equals(tag)) {
            return new ViewBaseLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_base_loading is invalid. Received: " + tag);
        case  LAYOUT_VIEWBASEPERMISSION:
          if("layout/view_base_permission_0".equals(tag)) {
            // This is the last case, ordinal 119. Past it the switch ends, and nothing in this
            // switch can reach the return that follows.
            return new ViewBasePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_base_permission is invalid. Received: " + tag);
      }
    }
    // Reached only when the id was not in INTERNAL_LAYOUT_ID_LOOKUP, because every known ordinal
    // returns or throws inside the switch. A null result means this mapper has no binding for the
    // id, and the view was never inspected.
    return null;
  }

  /**
   * Builds a binding from several root views, the form used when a layout's top level has more
   * than one view. Only the merge layout include_merge_my_fragment_item is handled. For any other
   * known layout the switch has no matching case, and the method returns null after reading the
   * tag of views[0]. The array is passed to the constructor as received, with no copy made here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. This also keeps the views[0] read below
    // from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means an unknown layout and leads to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other elements of the array are not
      // inspected here. views[0] must therefore be the view that carries the layout tag, and a
      // null views[0] throws NullPointerException on this read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a missing tag on a known layout is an unchecked
        // RuntimeException, not a null return.
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists only ordinal 100. For example, R.layout.activity_main with a one-element
      // array gives ordinal 24, passes the null-tag check, matches no case and returns null, even
      // though the single-view overload would bind it.
      switch(localizedLayoutId) {
        case LAYOUT_INCLUDEMERGEMYFRAGMENTITEM: {
          if("layout/include_merge_my_fragment_item_0".equals(tag)) {
            // The full array goes to the constructor. A merge root with three top-level views
            // therefore hands all three views to the one binding created here.
            return new IncludeMergeMyFragmentItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_merge_my_fragment_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for null or empty arrays, for unknown layout ids, and for known ids other than the
    // merge layout.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, through InnerLayoutIdLookup. A
   * null tag and a tag missing from the table both return 0, so callers cannot tell the two cases
   * apart; 0 is the "no layout" value here.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns at once and does not cause
    // InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The key "layout/activity_main_0" returns R.layout.activity_main, and passing that id to
    // getDataBinder selects ordinal 24. "layout/activity_main_1" is not a key and yields 0. The
    // first access here runs InnerLayoutIdLookup's static initializer, so the map is built on the
    // first non-null call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, which avoids a NullPointerException for
    // unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-variable name for a numeric id from InnerBrLookup, or null when the id has
   * no entry. For example, 0 gives "_all", 25 gives "name" and 74 gives "isBindEcg", while 75 or
   * -1 gives null, because SparseArray.get returns null for missing keys. The first call triggers
   * InnerBrLookup's static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted, so callers must handle a null result for ids outside 0 to 74.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Declares the base adapters DataBinderMapperImpl as this mapper's only dependency. A new
   * ArrayList and a new instance of that mapper are created on every call, and nothing here stores
   * or reuses them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables in a nested class. Under Java's
   * class-initialization rules, the table is therefore built only when convertBrIdToString first
   * reads sKeys, not when the outer mapper loads. The keys are consecutive ints from 0 to 74, each
   * with one name. Names that look related, such as versonName at 7 and verson_name at 34, or
   * show, isShow and isHide, are separate entries with separate ids.
   */
  private static class InnerBrLookup {
    /**
     * Sized up front and filled only in the static block below. Within this class it is only read
     * afterwards, by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(76);

    static {
      // Id 0 maps to "_all", which in the data-binding library stands for all properties rather
      // than one named variable.
      sKeys.put(0, "_all");
      // Each remaining id is paired with exactly one variable name. A name comes back from
      // convertBrIdToString only if its id appears in these puts.
      sKeys.put(1, "userInfo");
      sKeys.put(2, "leadMsg");
      sKeys.put(3, "listener");
      sKeys.put(4, "goods");
      sKeys.put(5, "hr");
      sKeys.put(6, "type");
      sKeys.put(7, "versonName");
      sKeys.put(8, "categoryCount");
      sKeys.put(9, "details");
      sKeys.put(10, "text");
      sKeys.put(11, "orderRecord");
      sKeys.put(12, "bean");
      sKeys.put(13, "genderType");
      sKeys.put(14, "item");
      sKeys.put(15, "presenter");
      sKeys.put(16, "conListBean");
      sKeys.put(17, "healthTips");
      sKeys.put(18, "count");
      sKeys.put(19, "hrv");
      sKeys.put(20, "isHide");
      sKeys.put(21, "iconTop");
      sKeys.put(22, "unit");
      sKeys.put(23, "subtitle");
      sKeys.put(24, "calorie");
      sKeys.put(25, "name");
      sKeys.put(26, "hrvTip");
      sKeys.put(27, "position");
      sKeys.put(28, "stepCount");
      sKeys.put(29, "items");
      sKeys.put(30, "device");
      sKeys.put(31, "showImg");
      sKeys.put(32, "status");
      sKeys.put(33, "hintLine");
      sKeys.put(34, "verson_name");
      // verson_name (34) and versonName (7) are different names under different ids.
      // convertBrIdToString(34) returns the underscored form, and convertBrIdToString(7) returns
      // the other.
      sKeys.put(35, "rhythmMap");
      sKeys.put(36, "img");
      sKeys.put(37, "distance");
      sKeys.put(38, "color");
      sKeys.put(39, "bg");
      sKeys.put(40, "icon");
      sKeys.put(41, "show");
      sKeys.put(42, "back");
      sKeys.put(43, "title");
      sKeys.put(44, "content");
      sKeys.put(45, "btVersion");
      sKeys.put(46, "hasGif");
      sKeys.put(47, "duration");
      sKeys.put(48, "working");
      sKeys.put(49, "power");
      sKeys.put(50, "value");
      sKeys.put(51, "gif1");
      sKeys.put(52, "gif2");
      sKeys.put(53, "resultStr");
      sKeys.put(54, "stress");
      sKeys.put(55, "process");
      sKeys.put(56, "ecgDetails");
      sKeys.put(57, "temp");
      sKeys.put(58, "contener");
      sKeys.put(59, "reTotalPer");
      sKeys.put(60, "isSelect");
      sKeys.put(61, "titles");
      sKeys.put(62, "loginStatus");
      sKeys.put(63, "isShow");
      sKeys.put(64, "doctor");
      sKeys.put(65, "hrvs");
      sKeys.put(66, "ask");
      sKeys.put(67, "ecgReport");
      sKeys.put(68, "time");
      sKeys.put(69, "clickScan");
      sKeys.put(70, "isNotNetWork");
      sKeys.put(71, "category");
      sKeys.put(72, "user");
      sKeys.put(73, "coreVersion");
      // 74 is the highest id, so any larger id returns null from convertBrIdToString.
      sKeys.put(74, "isBindEcg");
    }
  }

  /**
   * Tag-string to resource-id table, used only by getLayoutId and held in a nested class so that
   * it is built on the first getLayoutId call with a non-null tag. It is the inverse of the tag
   * checks in getDataBinder. Each string put here is the exact literal that a case in the switch
   * accepts. Each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's
   * ordinal.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 119 equals the number of entries put below. Every key is distinct,
     * so no put overwrites another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // The key "layout/activity_background_setting_0" returns
      // R.layout.activity_background_setting. INTERNAL_LAYOUT_ID_LOOKUP maps that id to ordinal 1,
      // the first case of the single-view switch.
      sKeys.put("layout/activity_background_setting_0", R.layout.activity_background_setting);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_consulting_history_local_0", R.layout.activity_consulting_history_local);
      sKeys.put("layout/activity_coordinatorlayout_0", R.layout.activity_coordinatorlayout);
      sKeys.put("layout/activity_descriptionillness_0", R.layout.activity_descriptionillness);
      sKeys.put("layout/activity_descriptionillness_two_0", R.layout.activity_descriptionillness_two);
      sKeys.put("layout/activity_doctor_detail_0", R.layout.activity_doctor_detail);
      sKeys.put("layout/activity_ecg_interpret_0", R.layout.activity_ecg_interpret);
      sKeys.put("layout/activity_ecg_interpret2_0", R.layout.activity_ecg_interpret2);
      sKeys.put("layout/activity_ecg_report_0", R.layout.activity_ecg_report);
      sKeys.put("layout/activity_ecg_report_details_0", R.layout.activity_ecg_report_details);
      sKeys.put("layout/activity_ecg_report_landscape_0", R.layout.activity_ecg_report_landscape);
      sKeys.put("layout/activity_ecg_report_pdf_0", R.layout.activity_ecg_report_pdf);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_record_0", R.layout.activity_feedback_record);
      sKeys.put("layout/activity_feedback_record_result_0", R.layout.activity_feedback_record_result);
      sKeys.put("layout/activity_goods_details_0", R.layout.activity_goods_details);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_header_search_0", R.layout.activity_header_search);
      sKeys.put("layout/activity_hr_0", R.layout.activity_hr);
      sKeys.put("layout/activity_im_0", R.layout.activity_im);
      sKeys.put("layout/activity_local_consult_0", R.layout.activity_local_consult);
      sKeys.put("layout/activity_login_off_0", R.layout.activity_login_off);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_my_consult_0", R.layout.activity_my_consult);
      sKeys.put("layout/activity_on_line_ask_experts_0", R.layout.activity_on_line_ask_experts);
      sKeys.put("layout/activity_on_line_consult_0", R.layout.activity_on_line_consult);
      sKeys.put("layout/activity_on_line_consult_new_0", R.layout.activity_on_line_consult_new);
      sKeys.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
      sKeys.put("layout/activity_product_list_0", R.layout.activity_product_list);
      sKeys.put("layout/activity_record_list_0", R.layout.activity_record_list);
      sKeys.put("layout/activity_regist_login_0", R.layout.activity_regist_login);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/activity_select_ecg_report_0", R.layout.activity_select_ecg_report);
      sKeys.put("layout/activity_service_packages_0", R.layout.activity_service_packages);
      sKeys.put("layout/activity_toolbar_0", R.layout.activity_toolbar);
      // The key uses activity_w_x_entry exactly as the switch does for LAYOUT_ACTIVITYWXENTRY. A
      // tag spelled "layout/activity_wx_entry_0" would not be found, and getLayoutId would return
      // 0 for it.
      sKeys.put("layout/activity_w_x_entry_0", R.layout.activity_w_x_entry);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_work_parent_0", R.layout.activity_work_parent);
      sKeys.put("layout/activity_wx_pay_entry_0", R.layout.activity_wx_pay_entry);
      sKeys.put("layout/adapter_ask_experts_0", R.layout.adapter_ask_experts);
      sKeys.put("layout/adapter_city_item_0", R.layout.adapter_city_item);
      sKeys.put("layout/adapter_consulting_history_0", R.layout.adapter_consulting_history);
      sKeys.put("layout/adapter_consulting_online_history_0", R.layout.adapter_consulting_online_history);
      sKeys.put("layout/adapter_data_0", R.layout.adapter_data);
      sKeys.put("layout/adapter_feedback_record_0", R.layout.adapter_feedback_record);
      sKeys.put("layout/adapter_help_feedback_item_0", R.layout.adapter_help_feedback_item);
      sKeys.put("layout/adapter_image_item_0", R.layout.adapter_image_item);
      sKeys.put("layout/adapter_interpret_0", R.layout.adapter_interpret);
      sKeys.put("layout/adapter_interpret2_0", R.layout.adapter_interpret2);
      sKeys.put("layout/adapter_my_packs_0", R.layout.adapter_my_packs);
      sKeys.put("layout/adapter_my_pay_record_0", R.layout.adapter_my_pay_record);
      sKeys.put("layout/adapter_product_0", R.layout.adapter_product);
      sKeys.put("layout/adapter_province_item_0", R.layout.adapter_province_item);
      sKeys.put("layout/adapter_province_select_0", R.layout.adapter_province_select);
      sKeys.put("layout/adapter_select_ecg_report_0", R.layout.adapter_select_ecg_report);
      sKeys.put("layout/adapter_tickets_0", R.layout.adapter_tickets);
      sKeys.put("layout/dialog_adpater_help_feedback_item_0", R.layout.dialog_adpater_help_feedback_item);
      sKeys.put("layout/dialog_fragment_activation_code_0", R.layout.dialog_fragment_activation_code);
      sKeys.put("layout/dialog_fragment_date_time_0", R.layout.dialog_fragment_date_time);
      sKeys.put("layout/dialog_fragment_ecg_pole_down_0", R.layout.dialog_fragment_ecg_pole_down);
      sKeys.put("layout/dialog_fragment_help_feedback_0", R.layout.dialog_fragment_help_feedback);
      sKeys.put("layout/dialog_fragment_person_info_0", R.layout.dialog_fragment_person_info);
      sKeys.put("layout/dialog_fragment_pick_img_select_0", R.layout.dialog_fragment_pick_img_select);
      sKeys.put("layout/dialog_fragment_pick_img_select_two_0", R.layout.dialog_fragment_pick_img_select_two);
      sKeys.put("layout/dialog_fragment_repassword_0", R.layout.dialog_fragment_repassword);
      sKeys.put("layout/dialog_fragment_screen_shot_0", R.layout.dialog_fragment_screen_shot);
      sKeys.put("layout/dialog_fragment_search_blooth_tip_0", R.layout.dialog_fragment_search_blooth_tip);
      sKeys.put("layout/dialog_fragment_wait_report_0", R.layout.dialog_fragment_wait_report);
      sKeys.put("layout/footer_my_packs_0", R.layout.footer_my_packs);
      sKeys.put("layout/footer_service_packages_0", R.layout.footer_service_packages);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_choose_mode_0", R.layout.fragment_choose_mode);
      sKeys.put("layout/fragment_consulting_history_0", R.layout.fragment_consulting_history);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_data_0", R.layout.fragment_data);
      sKeys.put("layout/fragment_download_update_apk_0", R.layout.fragment_download_update_apk);
      sKeys.put("layout/fragment_ecg_interpret_0", R.layout.fragment_ecg_interpret);
      sKeys.put("layout/fragment_ecg_pole_0", R.layout.fragment_ecg_pole);
      sKeys.put("layout/fragment_ecg_report_0", R.layout.fragment_ecg_report);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_about_me_0", R.layout.fragment_mine_about_me);
      sKeys.put("layout/fragment_mine_firmware_update_0", R.layout.fragment_mine_firmware_update);
      sKeys.put("layout/fragment_mine_help_feedback_0", R.layout.fragment_mine_help_feedback);
      sKeys.put("layout/fragment_mine_my_ecg_0", R.layout.fragment_mine_my_ecg);
      sKeys.put("layout/fragment_my_doctors_0", R.layout.fragment_my_doctors);
      sKeys.put("layout/fragment_my_pay_record_0", R.layout.fragment_my_pay_record);
      sKeys.put("layout/fragment_person_info_0", R.layout.fragment_person_info);
      sKeys.put("layout/fragment_regist_borthday_0", R.layout.fragment_regist_borthday);
      sKeys.put("layout/fragment_regist_gender_0", R.layout.fragment_regist_gender);
      sKeys.put("layout/fragment_regist_height_or_weight_0", R.layout.fragment_regist_height_or_weight);
      sKeys.put("layout/fragment_regist_login_0", R.layout.fragment_regist_login);
      sKeys.put("layout/fragment_regist_nickname_0", R.layout.fragment_regist_nickname);
      sKeys.put("layout/fragment_service_packages_0", R.layout.fragment_service_packages);
      sKeys.put("layout/header_my_packs_0", R.layout.header_my_packs);
      sKeys.put("layout/include_connect_0", R.layout.include_connect);
      sKeys.put("layout/include_ecg_report_details_body_0", R.layout.include_ecg_report_details_body);
      // The merge layout's tag is registered here like any other, so getLayoutId resolves it.
      // Either getDataBinder overload then accepts the same tag for ordinal 100.
      sKeys.put("layout/include_merge_my_fragment_item_0", R.layout.include_merge_my_fragment_item);
      sKeys.put("layout/include_my_ecg_fragment_item_0", R.layout.include_my_ecg_fragment_item);
      sKeys.put("layout/include_my_fragment_item_0", R.layout.include_my_fragment_item);
      sKeys.put("layout/include_net_work_error_0", R.layout.include_net_work_error);
      sKeys.put("layout/include_regist_tv_next_0", R.layout.include_regist_tv_next);
      sKeys.put("layout/include_request_bt_0", R.layout.include_request_bt);
      sKeys.put("layout/include_rhythm_0", R.layout.include_rhythm);
      sKeys.put("layout/include_stress_analysis_0", R.layout.include_stress_analysis);
      sKeys.put("layout/include_time_analysis_0", R.layout.include_time_analysis);
      sKeys.put("layout/include_work_all_0", R.layout.include_work_all);
      sKeys.put("layout/layout_choose_paytype_0", R.layout.layout_choose_paytype);
      sKeys.put("layout/list_item_category_count_0", R.layout.list_item_category_count);
      sKeys.put("layout/pager_connect_startwork_0", R.layout.pager_connect_startwork);
      sKeys.put("layout/pager_dev_connecting_0", R.layout.pager_dev_connecting);
      sKeys.put("layout/pager_dev_rebind_0", R.layout.pager_dev_rebind);
      sKeys.put("layout/pager_dev_scan_0", R.layout.pager_dev_scan);
      sKeys.put("layout/pager_poweron_0", R.layout.pager_poweron);
      sKeys.put("layout/person_info_item_0", R.layout.person_info_item);
      sKeys.put("layout/view_base_loading_0", R.layout.view_base_loading);
      // Last entry. Adding a layout means adding its tag here as well as its ordinal, its put in
      // INTERNAL_LAYOUT_ID_LOOKUP and its switch case; otherwise getLayoutId and getDataBinder
      // disagree about that layout.
      sKeys.put("layout/view_base_permission_0", R.layout.view_base_permission);
    }
  }
}
