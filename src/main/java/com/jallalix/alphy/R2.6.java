package com.jallalix.alphy;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Holds compile-time int constants: each static final field set from a literal is copied into
 * every class that reads it when that class compiles. Code compiled against an older copy keeps
 * the old number until it is rebuilt, so a changed value only reaches callers after a full
 * rebuild. Because they are constants, they can also appear where Java demands one, such as
 * annotation arguments and switch case labels.
 */
public final class R2 {
  /**
   * Each value follows the Android resource id layout 0xPPTTEEEE: package byte, type byte, then a
   * 16-bit entry index. In this class the type byte is always 0x03 and entries run from 0x0000
   * upward without gaps. For example, 0x7f030004 is package 0x7f, type 0x03, entry 4.
   */
  public static final class array {
    @ArrayRes
    public static final int all_city=0x7f030000;

    @ArrayRes
    public static final int hot_city=0x7f030001;

    @ArrayRes
    public static final int hour_display=0x7f030002;

    @ArrayRes
    public static final int minute_display=0x7f030003;

    @ArrayRes
    public static final int personal_info_one_title_item=0x7f030004;

    @ArrayRes
    public static final int personal_info_two_title_item=0x7f030005;

    @ArrayRes
    public static final int rc_audio_file_suffix=0x7f030006;

    /**
     * The id only names the resource. Any pairing with rc_emoji_res at the next entry comes from
     * the array contents, not from the adjacent numbers.
     */
    @ArrayRes
    public static final int rc_emoji_code=0x7f030007;

    @ArrayRes
    public static final int rc_emoji_res=0x7f030008;

    @ArrayRes
    public static final int rc_excel_file_suffix=0x7f030009;

    @ArrayRes
    public static final int rc_file_file_suffix=0x7f03000a;

    @ArrayRes
    public static final int rc_image_file_suffix=0x7f03000b;

    @ArrayRes
    public static final int rc_other_file_suffix=0x7f03000c;

    @ArrayRes
    public static final int rc_pdf_file_suffix=0x7f03000d;

    @ArrayRes
    public static final int rc_ppt_file_suffix=0x7f03000e;

    /**
     * This is an array resource id like the rest of this class, not an interval value. It has to
     * be resolved through Resources before any interval can be read from it.
     */
    @ArrayRes
    public static final int rc_reconnect_interval=0x7f03000f;

    @ArrayRes
    public static final int rc_video_file_suffix=0x7f030010;

    @ArrayRes
    public static final int rc_word_file_suffix=0x7f030011;

    @ArrayRes
    public static final int setting_one_item=0x7f030012;
  }

  /**
   * Every attr id here uses type byte 0x04. Entry numbers rise by one in code-point order of the
   * names. Uppercase letters sort before '_', which sorts before lowercase letters, so
   * sRightTopMaxEms comes before scrimAnimationDuration, and titleTextStyle comes before
   * title_background. The first entry is 0x247 (583) and the last is 0x352 (850), which gives 268
   * ids in this class.
   */
  public static final class attr {
    @AttrRes
    public static final int sRightTopMaxEms=0x7f040247;

    @AttrRes
    public static final int sRightTopTextColor=0x7f040248;

    @AttrRes
    public static final int sRightTopTextIsBold=0x7f040249;

    @AttrRes
    public static final int sRightTopTextSize=0x7f04024a;

    @AttrRes
    public static final int sRightTopTextString=0x7f04024b;

    @AttrRes
    public static final int sRightTvDrawableLeft=0x7f04024c;

    @AttrRes
    public static final int sRightTvDrawableRight=0x7f04024d;

    /**
     * Worked example of the entry field: 0x24e = 2*256 + 4*16 + 14 = 590.
     */
    @AttrRes
    public static final int sRightViewGravity=0x7f04024e;

    @AttrRes
    public static final int sRightViewMarginLeft=0x7f04024f;

    @AttrRes
    public static final int sRightViewMarginRight=0x7f040250;

    @AttrRes
    public static final int sRightViewType=0x7f040251;

    @AttrRes
    public static final int sSelectorDisableColor=0x7f040252;

    @AttrRes
    public static final int sSelectorNormalColor=0x7f040253;

    @AttrRes
    public static final int sSelectorPressedColor=0x7f040254;

    @AttrRes
    public static final int sShapeCornersBottomLeftRadius=0x7f040255;

    @AttrRes
    public static final int sShapeCornersBottomRightRadius=0x7f040256;

    @AttrRes
    public static final int sShapeCornersRadius=0x7f040257;

    @AttrRes
    public static final int sShapeCornersTopLeftRadius=0x7f040258;

    @AttrRes
    public static final int sShapeCornersTopRightRadius=0x7f040259;

    @AttrRes
    public static final int sShapeSelectorNormalColor=0x7f04025a;

    @AttrRes
    public static final int sShapeSelectorPressedColor=0x7f04025b;

    @AttrRes
    public static final int sShapeSolidColor=0x7f04025c;

    @AttrRes
    public static final int sShapeStrokeColor=0x7f04025d;

    @AttrRes
    public static final int sShapeStrokeDashGap=0x7f04025e;

    @AttrRes
    public static final int sShapeStrokeDashWidth=0x7f04025f;

    @AttrRes
    public static final int sShapeStrokeWidth=0x7f040260;

    @AttrRes
    public static final int sShapeType=0x7f040261;

    @AttrRes
    public static final int sSizeHeight=0x7f040262;

    @AttrRes
    public static final int sSizeWidth=0x7f040263;

    /**
     * This id is separate from sShapeSolidColor, and sStrokeColor below is separate from
     * sShapeStrokeColor. Names that differ only by a prefix refer to different attributes, so one
     * cannot be read in place of the other.
     */
    @AttrRes
    public static final int sSolidColor=0x7f040264;

    @AttrRes
    public static final int sStrokeColor=0x7f040265;

    @AttrRes
    public static final int sStrokeDashGap=0x7f040266;

    @AttrRes
    public static final int sStrokeDashWidth=0x7f040267;

    @AttrRes
    public static final int sStrokeWidth=0x7f040268;

    /**
     * Attributes prefixed with "sSwitch", "sThumb" and "sText" have their own ids, apart from the
     * unprefixed switchMinWidth, switchPadding and thumbTextPadding further down. A lookup by one
     * never matches the other.
     */
    @AttrRes
    public static final int sSwitchIsChecked=0x7f040269;

    @AttrRes
    public static final int sSwitchMinWidth=0x7f04026a;

    @AttrRes
    public static final int sSwitchPadding=0x7f04026b;

    @AttrRes
    public static final int sTextOff=0x7f04026c;

    @AttrRes
    public static final int sTextOn=0x7f04026d;

    @AttrRes
    public static final int sTextViewDrawablePadding=0x7f04026e;

    @AttrRes
    public static final int sThumbResource=0x7f04026f;

    @AttrRes
    public static final int sThumbTextPadding=0x7f040270;

    /**
     * The combined LR id and the separate Left and Right ids are three distinct attributes. Each
     * one is looked up on its own.
     */
    @AttrRes
    public static final int sTopDividerLineMarginLR=0x7f040271;

    @AttrRes
    public static final int sTopDividerLineMarginLeft=0x7f040272;

    @AttrRes
    public static final int sTopDividerLineMarginRight=0x7f040273;

    @AttrRes
    public static final int sTrackResource=0x7f040274;

    @AttrRes
    public static final int sUseRipple=0x7f040275;

    @AttrRes
    public static final int sUseSelector=0x7f040276;

    @AttrRes
    public static final int sUseShape=0x7f040277;

    @AttrRes
    public static final int scrimAnimationDuration=0x7f040278;

    @AttrRes
    public static final int scrimVisibleHeightTrigger=0x7f040279;

    @AttrRes
    public static final int scroll_time=0x7f04027a;

    @AttrRes
    public static final int scrubber_color=0x7f04027b;

    @AttrRes
    public static final int scrubber_disabled_size=0x7f04027c;

    @AttrRes
    public static final int scrubber_dragged_size=0x7f04027d;

    @AttrRes
    public static final int scrubber_drawable=0x7f04027e;

    @AttrRes
    public static final int scrubber_enabled_size=0x7f04027f;

    @AttrRes
    public static final int searchHintIcon=0x7f040280;

    @AttrRes
    public static final int searchIcon=0x7f040281;

    @AttrRes
    public static final int searchViewStyle=0x7f040282;

    @AttrRes
    public static final int seekBarStyle=0x7f040283;

    @AttrRes
    public static final int selectableItemBackground=0x7f040284;

    @AttrRes
    public static final int selectableItemBackgroundBorderless=0x7f040285;

    @AttrRes
    public static final int showAsAction=0x7f040286;

    @AttrRes
    public static final int showDividers=0x7f040287;

    @AttrRes
    public static final int showLines=0x7f040288;

    @AttrRes
    public static final int showText=0x7f040289;

    @AttrRes
    public static final int showTitle=0x7f04028a;

    @AttrRes
    public static final int show_shuffle_button=0x7f04028b;

    @AttrRes
    public static final int show_timeout=0x7f04028c;

    @AttrRes
    public static final int shutter_background_color=0x7f04028d;

    @AttrRes
    public static final int singleChoiceItemLayout=0x7f04028e;

    @AttrRes
    public static final int slideEdge=0x7f04028f;

    @AttrRes
    public static final int spanCount=0x7f040290;

    @AttrRes
    public static final int spinBars=0x7f040291;

    @AttrRes
    public static final int spinnerDropDownItemStyle=0x7f040292;

    @AttrRes
    public static final int spinnerStyle=0x7f040293;

    @AttrRes
    public static final int splitTrack=0x7f040294;

    @AttrRes
    public static final int srcCompat=0x7f040295;

    @AttrRes
    public static final int srlAccentColor=0x7f040296;

    @AttrRes
    public static final int srlClassicsSpinnerStyle=0x7f040297;

    @AttrRes
    public static final int srlDisableContentWhenLoading=0x7f040298;

    @AttrRes
    public static final int srlDisableContentWhenRefresh=0x7f040299;

    @AttrRes
    public static final int srlDragRate=0x7f04029a;

    @AttrRes
    public static final int srlDrawableArrow=0x7f04029b;

    @AttrRes
    public static final int srlDrawableArrowSize=0x7f04029c;

    @AttrRes
    public static final int srlDrawableMarginRight=0x7f04029d;

    @AttrRes
    public static final int srlDrawableProgress=0x7f04029e;

    @AttrRes
    public static final int srlDrawableProgressSize=0x7f04029f;

    @AttrRes
    public static final int srlDrawableSize=0x7f0402a0;

    @AttrRes
    public static final int srlEnableAutoLoadmore=0x7f0402a1;

    @AttrRes
    public static final int srlEnableFooterFollowWhenLoadFinished=0x7f0402a2;

    @AttrRes
    public static final int srlEnableFooterTranslationContent=0x7f0402a3;

    @AttrRes
    public static final int srlEnableHeaderTranslationContent=0x7f0402a4;

    @AttrRes
    public static final int srlEnableHorizontalDrag=0x7f0402a5;

    @AttrRes
    public static final int srlEnableLastTime=0x7f0402a6;

    @AttrRes
    public static final int srlEnableLoadmore=0x7f0402a7;

    @AttrRes
    public static final int srlEnableLoadmoreWhenContentNotFull=0x7f0402a8;

    @AttrRes
    public static final int srlEnableNestedScrolling=0x7f0402a9;

    @AttrRes
    public static final int srlEnableOverScrollBounce=0x7f0402aa;

    @AttrRes
    public static final int srlEnableOverScrollDrag=0x7f0402ab;

    @AttrRes
    public static final int srlEnablePreviewInEditMode=0x7f0402ac;

    @AttrRes
    public static final int srlEnablePureScrollMode=0x7f0402ad;

    @AttrRes
    public static final int srlEnableRefresh=0x7f0402ae;

    @AttrRes
    public static final int srlEnableScrollContentWhenLoaded=0x7f0402af;

    @AttrRes
    public static final int srlEnableScrollContentWhenRefreshed=0x7f0402b0;

    @AttrRes
    public static final int srlFinishDuration=0x7f0402b1;

    @AttrRes
    public static final int srlFixedFooterViewId=0x7f0402b2;

    @AttrRes
    public static final int srlFixedHeaderViewId=0x7f0402b3;

    @AttrRes
    public static final int srlFooterHeight=0x7f0402b4;

    @AttrRes
    public static final int srlFooterMaxDragRate=0x7f0402b5;

    @AttrRes
    public static final int srlFooterTriggerRate=0x7f0402b6;

    @AttrRes
    public static final int srlHeaderHeight=0x7f0402b7;

    @AttrRes
    public static final int srlHeaderMaxDragRate=0x7f0402b8;

    @AttrRes
    public static final int srlHeaderTriggerRate=0x7f0402b9;

    @AttrRes
    public static final int srlPrimaryColor=0x7f0402ba;

    @AttrRes
    public static final int srlReboundDuration=0x7f0402bb;

    @AttrRes
    public static final int srlTextSizeTime=0x7f0402bc;

    @AttrRes
    public static final int srlTextSizeTitle=0x7f0402bd;

    @AttrRes
    public static final int srlTextTimeMarginTop=0x7f0402be;

    @AttrRes
    public static final int stackFromEnd=0x7f0402bf;

    @AttrRes
    public static final int startDelay=0x7f0402c0;

    @AttrRes
    public static final int state_above_anchor=0x7f0402c1;

    @AttrRes
    public static final int state_collapsed=0x7f0402c2;

    @AttrRes
    public static final int state_collapsible=0x7f0402c3;

    @AttrRes
    public static final int statusBarBackground=0x7f0402c4;

    @AttrRes
    public static final int statusBarScrim=0x7f0402c5;

    @AttrRes
    public static final int stl_clickable=0x7f0402c6;

    @AttrRes
    public static final int stl_customTabTextLayoutId=0x7f0402c7;

    @AttrRes
    public static final int stl_customTabTextViewId=0x7f0402c8;

    @AttrRes
    public static final int stl_defaultTabBackground=0x7f0402c9;

    @AttrRes
    public static final int stl_defaultTabTextAllCaps=0x7f0402ca;

    @AttrRes
    public static final int stl_defaultTabTextColor=0x7f0402cb;

    @AttrRes
    public static final int stl_defaultTabTextHorizontalPadding=0x7f0402cc;

    @AttrRes
    public static final int stl_defaultTabTextMinWidth=0x7f0402cd;

    @AttrRes
    public static final int stl_defaultTabTextSize=0x7f0402ce;

    @AttrRes
    public static final int stl_distributeEvenly=0x7f0402cf;

    /**
     * Singular and plural names get separate ids, here and again for stl_indicatorColor and
     * stl_indicatorColors. Swapping one for the other silently reads a different attribute.
     */
    @AttrRes
    public static final int stl_dividerColor=0x7f0402d0;

    @AttrRes
    public static final int stl_dividerColors=0x7f0402d1;

    @AttrRes
    public static final int stl_dividerThickness=0x7f0402d2;

    @AttrRes
    public static final int stl_drawDecorationAfterTab=0x7f0402d3;

    @AttrRes
    public static final int stl_indicatorAlwaysInCenter=0x7f0402d4;

    @AttrRes
    public static final int stl_indicatorColor=0x7f0402d5;

    @AttrRes
    public static final int stl_indicatorColors=0x7f0402d6;

    @AttrRes
    public static final int stl_indicatorCornerRadius=0x7f0402d7;

    @AttrRes
    public static final int stl_indicatorGravity=0x7f0402d8;

    @AttrRes
    public static final int stl_indicatorInFront=0x7f0402d9;

    @AttrRes
    public static final int stl_indicatorInterpolation=0x7f0402da;

    @AttrRes
    public static final int stl_indicatorThickness=0x7f0402db;

    @AttrRes
    public static final int stl_indicatorWidth=0x7f0402dc;

    @AttrRes
    public static final int stl_indicatorWithoutPadding=0x7f0402dd;

    @AttrRes
    public static final int stl_overlineColor=0x7f0402de;

    @AttrRes
    public static final int stl_overlineThickness=0x7f0402df;

    @AttrRes
    public static final int stl_titleOffset=0x7f0402e0;

    @AttrRes
    public static final int stl_underlineColor=0x7f0402e1;

    @AttrRes
    public static final int stl_underlineThickness=0x7f0402e2;

    @AttrRes
    public static final int subMenuArrow=0x7f0402e3;

    @AttrRes
    public static final int submitBackground=0x7f0402e4;

    @AttrRes
    public static final int subtitle=0x7f0402e5;

    @AttrRes
    public static final int subtitleTextAppearance=0x7f0402e6;

    @AttrRes
    public static final int subtitleTextColor=0x7f0402e7;

    @AttrRes
    public static final int subtitleTextStyle=0x7f0402e8;

    @AttrRes
    public static final int suggestionRowLayout=0x7f0402e9;

    @AttrRes
    public static final int surface_type=0x7f0402ea;

    @AttrRes
    public static final int sweetalert_fromDeg=0x7f0402eb;

    @AttrRes
    public static final int sweetalert_matProg_barColor=0x7f0402ec;

    @AttrRes
    public static final int sweetalert_matProg_barSpinCycleTime=0x7f0402ed;

    @AttrRes
    public static final int sweetalert_matProg_barWidth=0x7f0402ee;

    @AttrRes
    public static final int sweetalert_matProg_circleRadius=0x7f0402ef;

    @AttrRes
    public static final int sweetalert_matProg_fillRadius=0x7f0402f0;

    @AttrRes
    public static final int sweetalert_matProg_linearProgress=0x7f0402f1;

    @AttrRes
    public static final int sweetalert_matProg_progressIndeterminate=0x7f0402f2;

    @AttrRes
    public static final int sweetalert_matProg_rimColor=0x7f0402f3;

    @AttrRes
    public static final int sweetalert_matProg_rimWidth=0x7f0402f4;

    @AttrRes
    public static final int sweetalert_matProg_spinSpeed=0x7f0402f5;

    @AttrRes
    public static final int sweetalert_pivotX=0x7f0402f6;

    @AttrRes
    public static final int sweetalert_pivotY=0x7f0402f7;

    @AttrRes
    public static final int sweetalert_rollType=0x7f0402f8;

    @AttrRes
    public static final int sweetalert_toDeg=0x7f0402f9;

    /**
     * The unprefixed switch and thumb names sort after the "s"-prefixed ones because lowercase 'w'
     * is greater than the uppercase letters that follow "s" in those names.
     */
    @AttrRes
    public static final int switchMinWidth=0x7f0402fa;

    @AttrRes
    public static final int switchPadding=0x7f0402fb;

    @AttrRes
    public static final int switchStyle=0x7f0402fc;

    @AttrRes
    public static final int switchTextAppearance=0x7f0402fd;

    @AttrRes
    public static final int tabBackground=0x7f0402fe;

    @AttrRes
    public static final int tabContentStart=0x7f0402ff;

    @AttrRes
    public static final int tabGravity=0x7f040300;

    @AttrRes
    public static final int tabIndicatorColor=0x7f040301;

    @AttrRes
    public static final int tabIndicatorHeight=0x7f040302;

    @AttrRes
    public static final int tabMaxWidth=0x7f040303;

    @AttrRes
    public static final int tabMinWidth=0x7f040304;

    @AttrRes
    public static final int tabMode=0x7f040305;

    @AttrRes
    public static final int tabPadding=0x7f040306;

    @AttrRes
    public static final int tabPaddingBottom=0x7f040307;

    @AttrRes
    public static final int tabPaddingEnd=0x7f040308;

    @AttrRes
    public static final int tabPaddingStart=0x7f040309;

    @AttrRes
    public static final int tabPaddingTop=0x7f04030a;

    @AttrRes
    public static final int tabSelectedTextColor=0x7f04030b;

    @AttrRes
    public static final int tabTextAppearance=0x7f04030c;

    @AttrRes
    public static final int tabTextColor=0x7f04030d;

    @AttrRes
    public static final int targetClass=0x7f04030e;

    @AttrRes
    public static final int targetId=0x7f04030f;

    @AttrRes
    public static final int targetName=0x7f040310;

    @AttrRes
    public static final int textAllCaps=0x7f040311;

    @AttrRes
    public static final int textAppearanceLargePopupMenu=0x7f040312;

    @AttrRes
    public static final int textAppearanceListItem=0x7f040313;

    @AttrRes
    public static final int textAppearanceListItemSecondary=0x7f040314;

    @AttrRes
    public static final int textAppearanceListItemSmall=0x7f040315;

    @AttrRes
    public static final int textAppearancePopupMenuHeader=0x7f040316;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle=0x7f040317;

    @AttrRes
    public static final int textAppearanceSearchResultTitle=0x7f040318;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu=0x7f040319;

    @AttrRes
    public static final int textColorAlertDialogListItem=0x7f04031a;

    @AttrRes
    public static final int textColorError=0x7f04031b;

    @AttrRes
    public static final int textColorSearchUrl=0x7f04031c;

    /**
     * A field named theme or title inside this class does not clash with any other class's
     * members, because callers always qualify it through attr.
     */
    @AttrRes
    public static final int theme=0x7f04031d;

    @AttrRes
    public static final int thickness=0x7f04031e;

    @AttrRes
    public static final int thumbTextPadding=0x7f04031f;

    @AttrRes
    public static final int thumbTint=0x7f040320;

    @AttrRes
    public static final int thumbTintMode=0x7f040321;

    @AttrRes
    public static final int tickMark=0x7f040322;

    @AttrRes
    public static final int tickMarkTint=0x7f040323;

    @AttrRes
    public static final int tickMarkTintMode=0x7f040324;

    @AttrRes
    public static final int tint=0x7f040325;

    @AttrRes
    public static final int tintMode=0x7f040326;

    @AttrRes
    public static final int title=0x7f040327;

    @AttrRes
    public static final int titleEnabled=0x7f040328;

    @AttrRes
    public static final int titleMargin=0x7f040329;

    @AttrRes
    public static final int titleMarginBottom=0x7f04032a;

    @AttrRes
    public static final int titleMarginEnd=0x7f04032b;

    @AttrRes
    public static final int titleMarginStart=0x7f04032c;

    @AttrRes
    public static final int titleMarginTop=0x7f04032d;

    @AttrRes
    public static final int titleMargins=0x7f04032e;

    @AttrRes
    public static final int titleTextAppearance=0x7f04032f;

    @AttrRes
    public static final int titleTextColor=0x7f040330;

    @AttrRes
    public static final int titleTextStyle=0x7f040331;

    /**
     * This entry sorts after titleTextStyle because '_' is greater than uppercase 'T'. Entry
     * numbers therefore do not follow case-insensitive order.
     */
    @AttrRes
    public static final int title_background=0x7f040332;

    @AttrRes
    public static final int title_height=0x7f040333;

    @AttrRes
    public static final int title_textcolor=0x7f040334;

    @AttrRes
    public static final int title_textsize=0x7f040335;

    @AttrRes
    public static final int toScene=0x7f040336;

    @AttrRes
    public static final int toolbarId=0x7f040337;

    @AttrRes
    public static final int toolbarNavigationButtonStyle=0x7f040338;

    @AttrRes
    public static final int toolbarStyle=0x7f040339;

    @AttrRes
    public static final int tooltipForegroundColor=0x7f04033a;

    @AttrRes
    public static final int tooltipFrameBackground=0x7f04033b;

    @AttrRes
    public static final int tooltipText=0x7f04033c;

    @AttrRes
    public static final int touch_target_height=0x7f04033d;

    @AttrRes
    public static final int track=0x7f04033e;

    @AttrRes
    public static final int trackTint=0x7f04033f;

    @AttrRes
    public static final int trackTintMode=0x7f040340;

    @AttrRes
    public static final int transition=0x7f040341;

    @AttrRes
    public static final int transitionOrdering=0x7f040342;

    @AttrRes
    public static final int transitionVisibilityMode=0x7f040343;

    @AttrRes
    public static final int unplayed_color=0x7f040344;

    @AttrRes
    public static final int useCompatPadding=0x7f040345;

    @AttrRes
    public static final int use_artwork=0x7f040346;

    @AttrRes
    public static final int use_controller=0x7f040347;

    @AttrRes
    public static final int voiceIcon=0x7f040348;

    @AttrRes
    public static final int windowActionBar=0x7f040349;

    @AttrRes
    public static final int windowActionBarOverlay=0x7f04034a;

    @AttrRes
    public static final int windowActionModeOverlay=0x7f04034b;

    @AttrRes
    public static final int windowFixedHeightMajor=0x7f04034c;

    @AttrRes
    public static final int windowFixedHeightMinor=0x7f04034d;

    @AttrRes
    public static final int windowFixedWidthMajor=0x7f04034e;

    @AttrRes
    public static final int windowFixedWidthMinor=0x7f04034f;

    @AttrRes
    public static final int windowMinWidthMajor=0x7f040350;

    @AttrRes
    public static final int windowMinWidthMinor=0x7f040351;

    /**
     * This is the highest entry in the class, 0x352 = 3*256 + 5*16 + 2 = 850.
     */
    @AttrRes
    public static final int windowNoTitle=0x7f040352;
  }
}
