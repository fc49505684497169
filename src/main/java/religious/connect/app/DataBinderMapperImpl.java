/*
 * Turns a data-bound layout's root view into its binding object. A layout resource id is mapped
 * through LAYOUT_IDS to a local index from 1 to 278, and the index picks one of six switch methods
 * of fifty indices each. That method checks the root view's tag against the "layout/<name>_0"
 * string for that layout before constructing the matching binding class with the given component
 * and view. A missing tag throws RuntimeException, a wrong tag throws IllegalArgumentException,
 * and a layout id outside the table yields null. getLayoutId runs the reverse path from a tag
 * string to a layout id through a lazily built map, so the index table, the case numbers, the tag
 * strings and that map must all be kept in step.
 */
package religious.connect.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.PlayerBindingImpl;
import app.databinding.AppBarBindingImpl;
import app.databinding.PlaylistLandingBindingImpl;
import app.databinding.ReportIssueBinding;
import app.databinding.HistoryListBinding;
import app.databinding.EpisodeItemBinding;
import app.databinding.PosterItemBinding;
import app.databinding.FreePriceItemBinding;
import app.databinding.PosterCardBinding;
import app.databinding.RankedPosterItemBinding;
import app.databinding.RecyclerScreenBinding;
import app.databinding.ResetDialogBinding;
import app.databinding.NameEntryBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.TitleBinding;
import app.databinding.HomeBinding;
import app.databinding.SubscriptionListBinding;
import app.databinding.QuadaNexBinding;
import app.databinding.CategorySliderBinding;
import app.databinding.BottomSheetTabsBinding;
import app.databinding.TitleItemBinding;
import app.databinding.PackageItemBinding;
import app.databinding.HistoryScreenBinding;
import app.databinding.MainActivityBinding;
import app.databinding.FragmentHostBinding2;
import app.databinding.SupportScreenBinding;
import app.databinding.RecordListBinding;
import app.databinding.DownloadItemBinding2;
import app.databinding.PosterPriceItemBinding;
import app.databinding.PosterDescriptionItemBinding;
import app.databinding.LogoPriceItemBinding;
import app.databinding.PlayItemBinding;
import app.databinding.BalanceBinding;
import app.databinding.SocialRedirectAlertBinding;
import app.databinding.MediaPickerOptionsBinding;
import app.databinding.WarningDialogBinding;
import app.databinding.DialogCancelContinueBinding;
import app.databinding.GoldRedeemBinding;
import app.databinding.SubscriptionListBinding2;
import app.databinding.UpcomingMediaBinding;
import app.databinding.PaymentOptionBinding;
import app.databinding.ConstraintRootBinding;
import app.databinding.PlanDetailsBinding;
import app.databinding.FeatureItemBinding;
import app.databinding.UsernameLoginBinding;
import app.databinding.MediaDetailBinding;
import app.databinding.HistoryToolbarBinding;
import app.databinding.TempleDetailBinding;
import app.databinding.TypeLabelBinding;
import app.databinding.DownloadItemBinding4;
import app.databinding.AvatarSelectBinding;
import app.databinding.MoviePlayerBinding;
import app.databinding.LoginPromptBinding;
import app.databinding.CalendarDayBinding;
import app.databinding.OtpEntryBinding2;
import app.databinding.SimpleAppBarBinding;
import app.databinding.OptionBarBinding;
import app.databinding.OtpTimerBinding;
import app.databinding.PaymentResultBinding;
import app.databinding.HomeBinding2;
import app.databinding.EmptyListBinding;
import app.databinding.MediaListBinding;
import app.databinding.TitleRecyclerBinding;
import app.databinding.OptionItemBinding;
import app.databinding.SubscribeDetailsBinding;
import app.databinding.SubscriptionCardBinding;
import app.databinding.AppBarFragmentBinding;
import app.databinding.BookingsListBinding;
import app.databinding.DetailsBinding;
import app.databinding.DiscreteCarouselBinding;
import app.databinding.CastItemBinding;
import app.databinding.SubscriptionPackageBinding2;
import app.databinding.PosterItemBinding2;
import app.databinding.FreeTagPosterBinding;
import app.databinding.SubscriptionCardBinding2;
import app.databinding.EpisodeItemBinding2;
import app.databinding.SettingsBinding2;
import app.databinding.SingleContainerBinding;
import app.databinding.CalendarBinding;
import app.databinding.VideoQualityBinding;
import app.databinding.SeeAllScrollBinding;
import app.databinding.TabbedContainerBinding;
import app.databinding.PlaylistDetailBinding;
import app.databinding.NameTitleBinding;
import app.databinding.CategoryTitleBinding;
import app.databinding.ConstraintBinding;
import app.databinding.PosterCardBinding2;
import app.databinding.TitleContainerBinding;
import app.databinding.MusicPlayerBinding;
import app.databinding.MainContainerBinding;
import app.databinding.AppBarBinding2;
import app.databinding.SearchAppBarBinding;
import app.databinding.FreeTagPosterBinding2;
import app.databinding.TypeItemBinding;
import app.databinding.TempleOrderBinding;
import app.databinding.PosterCardBinding3;
import app.databinding.SubscriptionPlanBinding;
import app.databinding.EpisodeItemBinding3;
import app.databinding.WebViewBinding;
import app.databinding.CategorySliderBinding2;
import app.databinding.PaymentDialogBinding;
import app.databinding.PosterDialogBinding;
import app.databinding.HorizontalListBinding3;
import app.databinding.HomeScreenBinding;
import app.databinding.PodcastDetailBinding;
import app.databinding.NameTitleBinding2;
import app.databinding.EpisodeChipsBinding;
import app.databinding.RecyclerEmptyBinding;
import app.databinding.PosterItemBinding3;
import app.databinding.LottieItemBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.HistoryBinding;
import app.databinding.RecyclerEmptyBinding2;
import app.databinding.PlayerSheetBinding;
import app.databinding.PriceCardBinding;
import app.databinding.PosterBinding;
import app.databinding.TitleCardBinding;
import app.databinding.FreeTagPosterBinding3;
import app.databinding.SubscriptionBinding;
import app.databinding.TrailerItemBinding;
import app.databinding.TollFreeBinding;
import app.databinding.CategoryBinding;
import app.databinding.PaymentStatusBinding;
import app.databinding.NewPlaylistBinding;
import app.databinding.SeeAllCarouselBinding;
import app.databinding.LiveMediaBinding;
import app.databinding.MediaPlayerBinding;
import app.databinding.LogoCardBinding;
import app.databinding.PaymentOptionBinding2;
import app.databinding.LogoTitleBinding;
import app.databinding.PriceDetailsBinding;
import app.databinding.LegalWebViewBinding;
import app.databinding.OnboardingPagerBinding;
import app.databinding.EditProfileBinding;
import app.databinding.TempleSearchBinding;
import app.databinding.PosterCircleBinding;
import app.databinding.RoundedPosterBinding;
import app.databinding.RankedPosterBinding;
import app.databinding.FreeTagPosterBinding4;
import app.databinding.SubscriptionPlanItemBinding;
import app.databinding.SuccessDialogBinding;
import app.databinding.IntroScreenBinding;
import app.databinding.CategorySectionBinding;
import app.databinding.TimeSlotBinding;
import app.databinding.PosterDialogBinding2;
import app.databinding.IconTitleItemBinding;
import app.databinding.MediaListBinding2;
import app.databinding.RegisterFormBinding;
import app.databinding.TagItemBinding;
import app.databinding.PaymentOptionBinding3;
import app.databinding.CheckItemBinding;
import app.databinding.SubscriptionDetailsBinding;
import app.databinding.SpinKitBindingImpl;
import app.databinding.AppBarTabsBindingImpl;
import app.databinding.RelativeRootBindingImpl;
import app.databinding.ImageProgressBindingImpl;
import app.databinding.PosterPriceBinding;
import app.databinding.PosterFreeTagBinding;
import app.databinding.OrderDetailsBinding;
import app.databinding.SearchItemsBinding;
import app.databinding.IssueCardBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.RegisterOtpBinding;
import app.databinding.SliderBinding4;
import app.databinding.OtpVerifyBinding2;
import app.databinding.RegistrationFormBinding;
import app.databinding.DiscreteListBinding;
import app.databinding.LoginFormBinding2;
import app.databinding.ContainerRecyclerBinding;
import app.databinding.MiniPlayerBinding;
import app.databinding.CategorySectionBinding2;
import app.databinding.RecyclerViewBinding;
import app.databinding.LogoListBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.PromoCodeBindingImpl;
import app.databinding.ImageCardBindingImpl;
import app.databinding.PlayerBindingImpl2;
import app.databinding.PosterCardBindingImpl;
import app.databinding.FreeTagPosterBindingImpl;
import app.databinding.OrderDetailsBindingImpl;
import app.databinding.PosterItemBindingImpl;
import app.databinding.TitleBindingImpl;
import app.databinding.HomeTypeBindingImpl;
import app.databinding.AmountEntryBindingImpl;
import app.databinding.MemberCardBindingImpl;
import app.databinding.StatusDialogBindingImpl;
import app.databinding.CouponItemBindingImpl;
import app.databinding.HomeTabsBindingImpl;
import app.databinding.ProfileMenuBindingImpl;
import app.databinding.SearchBindingImpl;
import app.databinding.SliderBindingImpl;
import app.databinding.CategoryBindingImpl;
import app.databinding.SectionBindingImpl;
import app.databinding.PlanDetailBindingImpl;
import app.databinding.LiveMediaBindingImpl;
import app.databinding.UpiPaymentBinding;
import app.databinding.RecyclerListBinding4;
import app.databinding.CoordinatorMainBinding;
import app.databinding.EpisodeItemBinding4;
import app.databinding.PriceCardBinding2;
import app.databinding.PosterTitleBinding;
import app.databinding.PosterCardBinding4;
import app.databinding.CardPosterBinding;
import app.databinding.NotificationDialogBinding;
import app.databinding.DeletionRequestBinding;
import app.databinding.ProductItemBinding;
import app.databinding.IsdCodeSearchBinding;
import app.databinding.CouponSelectionBinding;
import app.databinding.BillSummaryBinding;
import app.databinding.NavMenuBinding;
import app.databinding.GoldFeaturesBinding;
import app.databinding.PaymentOptionBinding4;
import app.databinding.VideoPosterBinding;
import app.databinding.ListSectionBinding;
import app.databinding.FeatureItemBinding2;
import app.databinding.VideoPlayerBinding3;
import app.databinding.QrCodeBinding;
import app.databinding.ContainerBinding3;
import app.databinding.RecordListBinding2;
import app.databinding.CountryCodeItemBinding;
import app.databinding.FreeTagPosterBinding5;
import app.databinding.PosterOptionBinding;
import app.databinding.SubscribePriceBinding;
import app.databinding.LiveVideoPosterBinding;
import app.databinding.NotificationBinding;
import app.databinding.DonorFormBinding;
import app.databinding.IconTitleItemBinding2;
import app.databinding.OtpVerifyBinding3;
import app.databinding.SubscriptionCountBinding;
import app.databinding.AddressFormBinding;
import app.databinding.LanguageHeaderBinding;
import app.databinding.PlansBinding;
import app.databinding.PosterFrameBinding;
import app.databinding.ArrowRowBinding;
import app.databinding.HomeSectionBinding;
import app.databinding.ActiveSubscriptionBinding;
import app.databinding.ProgressAppBarBinding;
import app.databinding.PaymentSubscriptionBinding;
import app.databinding.SpeedTestBinding;
import app.databinding.PackageDetailsBinding;
import app.databinding.DownloadChildItemBinding;
import app.databinding.VideoItemBinding;
import app.databinding.CardItemBinding5;
import app.databinding.PlanDetailsBinding2;
import app.databinding.PosterItemBinding4;
import app.databinding.NotificationDialogBinding2;
import app.databinding.AppBarBinding5;
import app.databinding.BackgroundContainerBinding;
import app.databinding.CloseableContainerBinding;
import app.databinding.RadioItemBinding4;
import app.databinding.PinCodeBinding;
import app.databinding.ThemeHeaderBinding;
import app.databinding.IssueFormBinding;
import app.databinding.PosterBinding2;
import app.databinding.MediaPlayerItemBinding;
import app.databinding.RecyclerListBinding7;
import app.databinding.DonateBinding;
import app.databinding.AppBarContainerBindingImpl;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.SubscriptionPlansBindingImpl;
import app.databinding.TempleBookingBindingImpl;
import app.databinding.EpisodeCardBindingImpl;
import app.databinding.SimpleTextBindingImpl;
import app.databinding.PosterFreeTagBindingImpl;
import app.databinding.PriceDetailsBindingImpl;
import app.databinding.RankedPosterBindingImpl;
import app.databinding.TickDialogBindingImpl;
import app.databinding.EpisodeListBindingImpl;
import app.databinding.CreatePlaylistBindingImpl;
import app.databinding.DownloadDialogBindingImpl;
import app.databinding.VideoPlayerBinding5;
import app.databinding.DownloadProgressBinding;
import app.databinding.LogoCardBinding2;
import app.databinding.AppBarListBinding6;
import app.databinding.QualityItemBinding;
import app.databinding.MusicPlayerSheetBinding;
import app.databinding.MoviePosterBinding;
import app.databinding.SectionHeaderBinding;

/**
 * Mapper the data binding library asks for bindings. A typical trace: getDataBinder(component,
 * view, R.layout.activity_search) reads index 50 from LAYOUT_IDS, computes (50 - 1) / 50 = 0,
 * calls bindFirstGroup, matches the tag "layout/activity_search_0" and returns a new
 * ContainerBinding3. Adding a layout means adding its index here, a case with the same index in
 * the right group method, and its tag in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are local indices 1 to 278. SparseIntArray.get
   * answers 0 for a missing key, so the indices start at 1 and 0 can mean "not a layout of this
   * table". The initial capacity of 278 equals the entry count, so the static block fills the
   * array without regrowing it.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(278);

  static {
    // Indices 1 to 50 are served by bindFirstGroup, because (1 - 1) / 50 and (50 - 1) / 50 both
    // give 0. Each resource id must appear only once: a second put with the same key replaces the
    // first index.
    LAYOUT_IDS.put(R.layout.activity_active_subscriptions, 1);
    LAYOUT_IDS.put(R.layout.activity_amazon_pay_payment, 2);
    LAYOUT_IDS.put(R.layout.activity_app_lock, 3);
    LAYOUT_IDS.put(R.layout.activity_app_settings, 4);
    LAYOUT_IDS.put(R.layout.activity_apple_signin, 5);
    LAYOUT_IDS.put(R.layout.activity_cash_on_delivery, 6);
    LAYOUT_IDS.put(R.layout.activity_change_language, 7);
    LAYOUT_IDS.put(R.layout.activity_change_password2, 8);
    LAYOUT_IDS.put(R.layout.activity_choose_amount, 9);
    LAYOUT_IDS.put(R.layout.activity_delete_account, 10);
    LAYOUT_IDS.put(R.layout.activity_donation_personal_details_form, 11);
    LAYOUT_IDS.put(R.layout.activity_donation_razorpay, 12);
    LAYOUT_IDS.put(R.layout.activity_downloaded_episodes, 13);
    LAYOUT_IDS.put(R.layout.activity_downloaded_player, 14);
    LAYOUT_IDS.put(R.layout.activity_episode_history, 15);
    LAYOUT_IDS.put(R.layout.activity_forgot_password_new, 16);
    LAYOUT_IDS.put(R.layout.activity_home_screen, 17);
    LAYOUT_IDS.put(R.layout.activity_imli_offline_player, 18);
    LAYOUT_IDS.put(R.layout.activity_imli_player, 19);
    LAYOUT_IDS.put(R.layout.activity_legal_details_view, 20);
    LAYOUT_IDS.put(R.layout.activity_live_darshan_paypal, 21);
    LAYOUT_IDS.put(R.layout.activity_live_darshan_phone_pe, 22);
    LAYOUT_IDS.put(R.layout.activity_live_media, 23);
    LAYOUT_IDS.put(R.layout.activity_live_player, 24);
    LAYOUT_IDS.put(R.layout.activity_live_subscription, 25);
    LAYOUT_IDS.put(R.layout.activity_local_playlist_downloaded_episodes, 26);
    LAYOUT_IDS.put(R.layout.activity_login_or_registration_new, 27);
    LAYOUT_IDS.put(R.layout.activity_main_v2, 28);
    LAYOUT_IDS.put(R.layout.activity_media_landing, 29);
    LAYOUT_IDS.put(R.layout.activity_my_vip_darshan_bookings, 30);
    LAYOUT_IDS.put(R.layout.activity_new_subscription, 31);
    LAYOUT_IDS.put(R.layout.activity_notification, 32);
    LAYOUT_IDS.put(R.layout.activity_on_boarding_screens, 33);
    LAYOUT_IDS.put(R.layout.activity_order_history, 34);
    LAYOUT_IDS.put(R.layout.activity_payment_gateways_dialog, 35);
    LAYOUT_IDS.put(R.layout.activity_phone_pe, 36);
    LAYOUT_IDS.put(R.layout.activity_phone_pe_qr, 37);
    LAYOUT_IDS.put(R.layout.activity_phone_pe_qr_ppv, 38);
    LAYOUT_IDS.put(R.layout.activity_player, 39);
    LAYOUT_IDS.put(R.layout.activity_playlist_landing, 40);
    LAYOUT_IDS.put(R.layout.activity_podcast_landing, 41);
    LAYOUT_IDS.put(R.layout.activity_ppv_host, 42);
    LAYOUT_IDS.put(R.layout.activity_ppv_payment_gateways_dialog, 43);
    LAYOUT_IDS.put(R.layout.activity_ppv_phone_pe, 44);
    LAYOUT_IDS.put(R.layout.activity_private_playlist, 45);
    LAYOUT_IDS.put(R.layout.activity_profile_settings, 46);
    LAYOUT_IDS.put(R.layout.activity_razor_pay, 47);
    LAYOUT_IDS.put(R.layout.activity_reels, 48);
    LAYOUT_IDS.put(R.layout.activity_syriro_list, 49);
    // Index 50 is the last one in group 0, since (50 - 1) / 50 = 0 in integer division.
    LAYOUT_IDS.put(R.layout.activity_search, 50);
    // Index 51 opens the second group: (51 - 1) / 50 = 1, so getDataBinder sends it to
    // bindSecondGroup.
    LAYOUT_IDS.put(R.layout.activity_speed_test, 51);
    LAYOUT_IDS.put(R.layout.activity_subscription_new, 52);
    LAYOUT_IDS.put(R.layout.activity_support_screen, 53);
    LAYOUT_IDS.put(R.layout.activity_support_screen_new, 54);
    LAYOUT_IDS.put(R.layout.activity_temple_details, 55);
    LAYOUT_IDS.put(R.layout.activity_temple_gallery, 56);
    LAYOUT_IDS.put(R.layout.activity_temple_list, 57);
    LAYOUT_IDS.put(R.layout.activity_temple_live_player, 58);
    LAYOUT_IDS.put(R.layout.activity_temple_search, 59);
    LAYOUT_IDS.put(R.layout.activity_truecaller_sign_in, 60);
    LAYOUT_IDS.put(R.layout.activity_upcoming_preview_activty, 61);
    LAYOUT_IDS.put(R.layout.activity_upcoming_story_activty, 62);
    LAYOUT_IDS.put(R.layout.activity_view_more_by_category, 63);
    LAYOUT_IDS.put(R.layout.activity_vip_darshan, 64);
    LAYOUT_IDS.put(R.layout.activity_vip_darshan_personal_details_form, 65);
    LAYOUT_IDS.put(R.layout.activity_watch, 66);
    LAYOUT_IDS.put(R.layout.activity_watch_later_list, 67);
    LAYOUT_IDS.put(R.layout.adapter_priretec_screen_types, 68);
    LAYOUT_IDS.put(R.layout.adapter_cast_rec_view_layout, 69);
    LAYOUT_IDS.put(R.layout.adapter_centered_zoom_recview_layout, 70);
    LAYOUT_IDS.put(R.layout.adapter_centered_zoom_recview_ppv_layout, 71);
    LAYOUT_IDS.put(R.layout.adapter_circle_poster_ui_recview_layout, 72);
    LAYOUT_IDS.put(R.layout.adapter_circle_poster_ui_recview_ppv_layout, 73);
    LAYOUT_IDS.put(R.layout.adapter_continue_watching_poster, 74);
    LAYOUT_IDS.put(R.layout.adapter_continue_watching_rec_view_layout, 75);
    LAYOUT_IDS.put(R.layout.adapter_country_isd_view, 76);
    LAYOUT_IDS.put(R.layout.adapter_downloaded_episodes_view, 77);
    LAYOUT_IDS.put(R.layout.adapter_episode_with_watching_progress, 78);
    LAYOUT_IDS.put(R.layout.adapter_episodes_rec_view_layout, 79);
    LAYOUT_IDS.put(R.layout.adapter_for_downloaded_playlist, 80);
    LAYOUT_IDS.put(R.layout.adapter_for_single_or_parent_media_download, 81);
    LAYOUT_IDS.put(R.layout.adapter_gold_subscription_package, 82);
    LAYOUT_IDS.put(R.layout.adapter_home_screen_types, 83);
    LAYOUT_IDS.put(R.layout.adapter_home_upcoming_ui_recview_layout, 84);
    LAYOUT_IDS.put(R.layout.adapter_imli_more_like_this_rec_view_layout, 85);
    LAYOUT_IDS.put(R.layout.adapter_lanscape_small_rec_view_layout, 86);
    LAYOUT_IDS.put(R.layout.adapter_lanscape_small_rec_view_ppv_layout, 87);
    LAYOUT_IDS.put(R.layout.adapter_large_poster, 88);
    LAYOUT_IDS.put(R.layout.adapter_live_darshan_temple_rec_view_layout, 89);
    LAYOUT_IDS.put(R.layout.adapter_live_media_recview_layout, 90);
    LAYOUT_IDS.put(R.layout.adapter_lyrics_list, 91);
    LAYOUT_IDS.put(R.layout.adapter_more_by_category_result, 92);
    LAYOUT_IDS.put(R.layout.adapter_more_like_this_rec_view_layout, 93);
    LAYOUT_IDS.put(R.layout.adapter_multi_attachment_recview_layout, 94);
    LAYOUT_IDS.put(R.layout.adapter_mw_track_list, 95);
    LAYOUT_IDS.put(R.layout.adapter_my_bookings, 96);
    LAYOUT_IDS.put(R.layout.adapter_notification_recview_layout, 97);
    LAYOUT_IDS.put(R.layout.adapter_numbered_poster, 98);
    LAYOUT_IDS.put(R.layout.adapter_order_history_fail, 99);
    // Index 100 still falls in group 1, because (100 - 1) / 50 = 1.
    LAYOUT_IDS.put(R.layout.adapter_order_history_success, 100);
    // Index 101 opens the third group: (101 - 1) / 50 = 2, handled by bindThirdGroup.
    LAYOUT_IDS.put(R.layout.adapter_play_screen_episode_or_season_view_layout, 101);
    LAYOUT_IDS.put(R.layout.adapter_playlist_media_list, 102);
    LAYOUT_IDS.put(R.layout.adapter_podcast_episode_list, 103);
    LAYOUT_IDS.put(R.layout.adapter_portrait_small_rec_view_layout, 104);
    LAYOUT_IDS.put(R.layout.adapter_portrait_small_rec_view_ppv_layout, 105);
    LAYOUT_IDS.put(R.layout.adapter_private_play_list, 106);
    LAYOUT_IDS.put(R.layout.adapter_reels_item_view, 107);
    LAYOUT_IDS.put(R.layout.adapter_search_landscape_rec_view_layout, 108);
    LAYOUT_IDS.put(R.layout.adapter_search_nested_recview_layout, 109);
    LAYOUT_IDS.put(R.layout.adapter_search_popular_rec_view_layout, 110);
    LAYOUT_IDS.put(R.layout.adapter_search_portrait_rec_view_layout, 111);
    LAYOUT_IDS.put(R.layout.adapter_search_result, 112);
    LAYOUT_IDS.put(R.layout.adapter_search_result_default, 113);
    LAYOUT_IDS.put(R.layout.adapter_search_temple, 114);
    LAYOUT_IDS.put(R.layout.adapter_selected_gold_subscription_package, 115);
    LAYOUT_IDS.put(R.layout.adapter_selected_silver_subscription_package, 116);
    LAYOUT_IDS.put(R.layout.adapter_silver_subscription_package, 117);
    LAYOUT_IDS.put(R.layout.adapter_similar_temple_rec_view_layout, 118);
    LAYOUT_IDS.put(R.layout.adapter_small_poster, 119);
    LAYOUT_IDS.put(R.layout.adapter_square_live_rec_view_layout, 120);
    LAYOUT_IDS.put(R.layout.adapter_subscription_base_plan, 121);
    LAYOUT_IDS.put(R.layout.adapter_subscription_combo_plan, 122);
    LAYOUT_IDS.put(R.layout.adapter_subscription_current_plan, 123);
    LAYOUT_IDS.put(R.layout.adapter_subscription_user_special_plan, 124);
    LAYOUT_IDS.put(R.layout.adapter_support_issue_category, 125);
    LAYOUT_IDS.put(R.layout.adapter_tabbar_flaunt_rec_view_layout, 126);
    LAYOUT_IDS.put(R.layout.adapter_temple_centered_recview_layout, 127);
    LAYOUT_IDS.put(R.layout.adapter_temple_list_recview_layout, 128);
    LAYOUT_IDS.put(R.layout.adapter_trailer_and_extras_rec_view_layout, 129);
    LAYOUT_IDS.put(R.layout.adapter_trending_recview_layout, 130);
    LAYOUT_IDS.put(R.layout.adapter_trending_recview_ppv_layout, 131);
    LAYOUT_IDS.put(R.layout.adapter_upcoming_recview_layout, 132);
    LAYOUT_IDS.put(R.layout.adapter_vip_darshan_date, 133);
    LAYOUT_IDS.put(R.layout.adapter_watch_history, 134);
    LAYOUT_IDS.put(R.layout.adapter_watch_history_episode, 135);
    LAYOUT_IDS.put(R.layout.adapter_watch_later_list, 136);
    LAYOUT_IDS.put(R.layout.alert_dialog_code_applied, 137);
    LAYOUT_IDS.put(R.layout.alert_dialog_for_episodes_player, 138);
    LAYOUT_IDS.put(R.layout.alert_dialog_for_home_screen_types, 139);
    LAYOUT_IDS.put(R.layout.alert_dialog_for_notification_permission_request, 140);
    LAYOUT_IDS.put(R.layout.alert_dialog_for_rich_notification, 141);
    LAYOUT_IDS.put(R.layout.alert_dialog_for_sms_permission_request, 142);
    LAYOUT_IDS.put(R.layout.alert_dialog_order_placed_successfully, 143);
    LAYOUT_IDS.put(R.layout.alert_dialog_play_back_speed, 144);
    LAYOUT_IDS.put(R.layout.alert_dialog_social_login_redirection_view, 145);
    LAYOUT_IDS.put(R.layout.app_bar, 146);
    LAYOUT_IDS.put(R.layout.priretec_ad_container, 147);
    LAYOUT_IDS.put(R.layout.priretec_layout_landscape_slider_view, 148);
    LAYOUT_IDS.put(R.layout.priretec_layout_title_with_discrete_scroll_view, 149);
    // Index 150 closes group 2, because (150 - 1) / 50 = 2.
    LAYOUT_IDS.put(R.layout.priretec_layout_title_with_horizontal_scroll_view, 150);
    // Index 151 opens the fourth group: (151 - 1) / 50 = 3, handled by bindFourthGroup.
    LAYOUT_IDS.put(R.layout.priretec_slider_view, 151);
    LAYOUT_IDS.put(R.layout.beneficiary_items_layout, 152);
    LAYOUT_IDS.put(R.layout.bill_entry_item_view, 153);
    LAYOUT_IDS.put(R.layout.bottom_nav_bar_item_view, 154);
    LAYOUT_IDS.put(R.layout.bottom_nav_bar_view, 155);
    LAYOUT_IDS.put(R.layout.bottom_sheet_create_playlist, 156);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_accept_full_name, 157);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_attachment_options, 158);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_choose_darshan_type, 159);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_choose_date_vip_darshan, 160);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_choose_payment_method_for_donation, 161);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_choose_payment_method_for_vip_darshan, 162);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_choose_time_slot_vip_darshan, 163);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_delete_account_otp, 164);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_intent_sms_conformation, 165);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_isd_code, 166);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_login_otp, 167);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_media_extra_info, 168);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_my_bookings_options, 169);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_recover_account_otp, 170);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_terms_and_condition_vip_darshan_booking, 171);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_verify_sms, 172);
    LAYOUT_IDS.put(R.layout.bottom_sheet_for_video_quality, 173);
    LAYOUT_IDS.put(R.layout.bottom_sheet_music_player_options, 174);
    LAYOUT_IDS.put(R.layout.bottom_sheet_my_playlist, 175);
    LAYOUT_IDS.put(R.layout.bottom_sheet_ppv_pay_priretec, 176);
    LAYOUT_IDS.put(R.layout.bottomsheet_for_vip_darshan_personal_info, 177);
    LAYOUT_IDS.put(R.layout.choose_amount_radio_group_item, 178);
    LAYOUT_IDS.put(R.layout.choose_vip_darshan_date_radio_group_item, 179);
    LAYOUT_IDS.put(R.layout.current_subscription_plan_layout, 180);
    LAYOUT_IDS.put(R.layout.custom_radio_group_item, 181);
    LAYOUT_IDS.put(R.layout.custom_view_upcoming_story, 182);
    LAYOUT_IDS.put(R.layout.darshan_include_benefits_item_view, 183);
    LAYOUT_IDS.put(R.layout.dialog_cod_charge_info, 184);
    LAYOUT_IDS.put(R.layout.dialog_payment_status, 185);
    LAYOUT_IDS.put(R.layout.discrete_scroll_view_with_title, 186);
    LAYOUT_IDS.put(R.layout.discrete_scroll_view_with_title_flaunt_fragment, 187);
    LAYOUT_IDS.put(R.layout.discrete_scroll_view_with_title_imli_fragment, 188);
    LAYOUT_IDS.put(R.layout.empty_view, 189);
    LAYOUT_IDS.put(R.layout.flaunt_slider_view, 190);
    LAYOUT_IDS.put(R.layout.fragment_priretec, 191);
    LAYOUT_IDS.put(R.layout.fragment_cod_bill, 192);
    LAYOUT_IDS.put(R.layout.fragment_cod_form, 193);
    LAYOUT_IDS.put(R.layout.fragment_cod_zipcode_check, 194);
    LAYOUT_IDS.put(R.layout.fragment_download, 195);
    LAYOUT_IDS.put(R.layout.fragment_flaunt, 196);
    LAYOUT_IDS.put(R.layout.fragment_gold_plan, 197);
    LAYOUT_IDS.put(R.layout.fragment_home, 198);
    LAYOUT_IDS.put(R.layout.fragment_home_new2, 199);
    // Index 200 closes group 3, because (200 - 1) / 50 = 3.
    LAYOUT_IDS.put(R.layout.fragment_imli, 200);
    // Index 201 opens the fifth group: (201 - 1) / 50 = 4, handled by bindFifthGroup.
    LAYOUT_IDS.put(R.layout.fragment_live_shows, 201);
    LAYOUT_IDS.put(R.layout.fragment_local_playlist_download, 202);
    LAYOUT_IDS.put(R.layout.fragment_login_screen_fragment_new, 203);
    LAYOUT_IDS.put(R.layout.fragment_more, 204);
    LAYOUT_IDS.put(R.layout.fragment_new_more, 205);
    LAYOUT_IDS.put(R.layout.fragment_onboarding_choose_language, 206);
    LAYOUT_IDS.put(R.layout.fragment_onboarding_choose_theme, 207);
    LAYOUT_IDS.put(R.layout.fragment_onboarding_introduction, 208);
    LAYOUT_IDS.put(R.layout.fragment_order_history_fail, 209);
    LAYOUT_IDS.put(R.layout.fragment_order_history_success, 210);
    LAYOUT_IDS.put(R.layout.fragment_nordenix_home, 211);
    LAYOUT_IDS.put(R.layout.fragment_playlist_landing, 212);
    LAYOUT_IDS.put(R.layout.fragment_podcast_landing, 213);
    LAYOUT_IDS.put(R.layout.fragment_reels, 214);
    LAYOUT_IDS.put(R.layout.fragment_registration_fragment_new, 215);
    LAYOUT_IDS.put(R.layout.fragment_rent_movies, 216);
    LAYOUT_IDS.put(R.layout.fragment_search_screen, 217);
    LAYOUT_IDS.put(R.layout.fragment_sliver_plan, 218);
    LAYOUT_IDS.put(R.layout.fragment_subscrition, 219);
    LAYOUT_IDS.put(R.layout.fragment_support_form, 220);
    LAYOUT_IDS.put(R.layout.fragment_support_issue_category, 221);
    LAYOUT_IDS.put(R.layout.fragment_temple_list, 222);
    LAYOUT_IDS.put(R.layout.fragment_upcoming, 223);
    LAYOUT_IDS.put(R.layout.fragment_upcoming_new, 224);
    LAYOUT_IDS.put(R.layout.header_item_recycler, 225);
    LAYOUT_IDS.put(R.layout.header_search_item_recycler, 226);
    LAYOUT_IDS.put(R.layout.home_tab_layout, 227);
    LAYOUT_IDS.put(R.layout.imli_censor_tag_chip_view, 228);
    LAYOUT_IDS.put(R.layout.imli_compact_player_view, 229);
    LAYOUT_IDS.put(R.layout.imli_slider_view, 230);
    LAYOUT_IDS.put(R.layout.item_view_seasons, 231);
    LAYOUT_IDS.put(R.layout.landscape_item_view_imli_fragment, 232);
    LAYOUT_IDS.put(R.layout.landscape_item_view_live_fragment, 233);
    LAYOUT_IDS.put(R.layout.layout_for_video_quality, 234);
    LAYOUT_IDS.put(R.layout.layout_landscape_slider_view, 235);
    LAYOUT_IDS.put(R.layout.layout_live_darshan_payment_view, 236);
    LAYOUT_IDS.put(R.layout.layout_player_screen_season_with_horizontal_scroll_view, 237);
    LAYOUT_IDS.put(R.layout.layout_search_title_with_recview_default, 238);
    LAYOUT_IDS.put(R.layout.layout_season_with_horizontal_scroll_view, 239);
    LAYOUT_IDS.put(R.layout.layout_single_payment_view, 240);
    LAYOUT_IDS.put(R.layout.layout_single_payment_view_for_donation, 241);
    LAYOUT_IDS.put(R.layout.layout_title_with_discrete_scroll_view, 242);
    LAYOUT_IDS.put(R.layout.layout_title_with_horizontal_scroll_view, 243);
    LAYOUT_IDS.put(R.layout.media_player_view, 244);
    LAYOUT_IDS.put(R.layout.more_menu_option, 245);
    LAYOUT_IDS.put(R.layout.music_mini_player, 246);
    LAYOUT_IDS.put(R.layout.music_player, 247);
    LAYOUT_IDS.put(R.layout.music_player_footer, 248);
    LAYOUT_IDS.put(R.layout.music_player_lyrics_view, 249);
    // Index 250 closes group 4, because (250 - 1) / 50 = 4.
    LAYOUT_IDS.put(R.layout.music_player_option_view, 250);
    // Index 251 opens the sixth group: (251 - 1) / 50 = 5, handled by bindSixthGroup.
    LAYOUT_IDS.put(R.layout.music_player_related_view, 251);
    LAYOUT_IDS.put(R.layout.music_player_up_next_view, 252);
    LAYOUT_IDS.put(R.layout.phone_pe_gateway_upi_apps, 253);
    LAYOUT_IDS.put(R.layout.player_speed_single_item, 254);
    LAYOUT_IDS.put(R.layout.recycler_view_layout_flaunt_fragment, 255);
    LAYOUT_IDS.put(R.layout.recycler_view_with_title_layout_priretec_fragment, 256);
    LAYOUT_IDS.put(R.layout.recycler_view_with_title_layout_flaunt_fragment, 257);
    LAYOUT_IDS.put(R.layout.recycler_view_with_title_layout_imli_fragment, 258);
    LAYOUT_IDS.put(R.layout.recycler_view_with_title_layout_live_shows_fragment, 259);
    LAYOUT_IDS.put(R.layout.row_myrented_movie_adapter_layout, 260);
    LAYOUT_IDS.put(R.layout.row_single_subscription_feature_layout, 261);
    LAYOUT_IDS.put(R.layout.row_subscription_list, 262);
    LAYOUT_IDS.put(R.layout.selected_subscription_package, 263);
    LAYOUT_IDS.put(R.layout.slider_item_view_flaunt_fragment, 264);
    LAYOUT_IDS.put(R.layout.slider_item_view_imli_fragment, 265);
    LAYOUT_IDS.put(R.layout.subscription_current_layout_gold, 266);
    LAYOUT_IDS.put(R.layout.subscription_current_layout_silver, 267);
    LAYOUT_IDS.put(R.layout.subscription_image_title_with_recycler_view_layout, 268);
    LAYOUT_IDS.put(R.layout.subscription_info_dialog, 269);
    LAYOUT_IDS.put(R.layout.subscription_plan_features_layout, 270);
    LAYOUT_IDS.put(R.layout.temple_current_subscription_plan_layout, 271);
    LAYOUT_IDS.put(R.layout.temple_details_options_item_view, 272);
    LAYOUT_IDS.put(R.layout.temple_subscription_image_title_with_recycler_view_layout, 273);
    LAYOUT_IDS.put(R.layout.temple_subscription_package_category_layout, 274);
    LAYOUT_IDS.put(R.layout.temple_subscription_plan_features_layout, 275);
    LAYOUT_IDS.put(R.layout.temple_subscription_sub_package_layout, 276);
    LAYOUT_IDS.put(R.layout.title_with_container_for_show_cast_genres_rating, 277);
    // Index 278 is the highest: (278 - 1) / 50 = 5. Group 5 could take indices up to 300. An index
    // of 301 or more would give 6, which getDataBinder's switch does not handle, so that index
    // would silently produce null.
    LAYOUT_IDS.put(R.layout.vip_darshan_type_item_view, 278);
  }

  /**
   * Lists the other mappers that the data binding library's merged lookup consults alongside this
   * one. The list is freshly allocated on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper of the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper in the easypay library package, so layouts bound in that library are covered as
    // well.
    result.add(new paytm.assist.easypay.easypay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local indices 1 to 50. layoutId here is the index from LAYOUT_IDS, not the resource
   * id. Each case accepts only the exact tag string of its layout's root and otherwise throws
   * IllegalArgumentException quoting the tag it received. getDataBinder has already rejected a
   * null tag; even so, calling equals on the string literal would only return false for null and
   * never throw NullPointerException.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view,
      final int layoutId, final Object tag) {
    // The switch runs on the small local index, so every case label is a plain constant from 1 to
    // 50.
    switch (layoutId) {
      // R.layout.activity_active_subscriptions maps to 1, and (1 - 1) / 50 = 0 routes it here. A
      // root tagged for that layout gets RecyclerScreenBinding.
      case 1: {
        if ("layout/activity_active_subscriptions_0".equals(tag)) {
          return new RecyclerScreenBinding(component, view);
        }
        // The message names the expected layout and echoes the tag it found, so a view inflated
        // from another layout, or carrying a different tag, shows up in the exception text.
        throw new IllegalArgumentException("The tag for activity_active_subscriptions is invalid. Received: " + tag);
      }
      // Index 2 is reached through (2 - 1) / 50 = 0. Only the exact "_0" tag builds a
      // BalanceBinding; String.equals is case-sensitive, so any other spelling throws.
      case 2: {
        if ("layout/activity_amazon_pay_payment_0".equals(tag)) {
          return new BalanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amazon_pay_payment is invalid. Received: " + tag);
      }
      // Index 3 builds OtpEntryBinding2 for activity_app_lock. The same tag string is what
      // InnerLayoutIdLookup maps back to this layout's id.
      case 3: {
        if ("layout/activity_app_lock_0".equals(tag)) {
          return new OtpEntryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_lock is invalid. Received: " + tag);
      }
      // Index 4 builds SettingsBinding2 for activity_app_settings. A root with any other tag
      // throws rather than falling through to null.
      case 4: {
        if ("layout/activity_app_settings_0".equals(tag)) {
          return new SettingsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_settings is invalid. Received: " + tag);
      }
      // Index 5 yields WebViewBinding when the root tag matches. The component argument is passed
      // unchanged into the constructor.
      case 5: {
        if ("layout/activity_apple_signin_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apple_signin is invalid. Received: " + tag);
      }
      // Index 6 yields TollFreeBinding for activity_cash_on_delivery, using group 0 because 5 / 50
      // = 0.
      case 6: {
        if ("layout/activity_cash_on_delivery_0".equals(tag)) {
          return new TollFreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_on_delivery is invalid. Received: " + tag);
      }
      // Index 7, activity_change_language, builds IntroScreenBinding. A new instance is
      // constructed on every call; nothing is cached here.
      case 7: {
        if ("layout/activity_change_language_0".equals(tag)) {
          return new IntroScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
      }
      // Index 8 for activity_change_password2 builds RegisterOtpBinding. The "2" is part of the
      // layout name, and the tag keeps it before the "_0" suffix.
      case 8: {
        if ("layout/activity_change_password2_0".equals(tag)) {
          return new RegisterOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password2 is invalid. Received: " + tag);
      }
      // Index 9, activity_choose_amount, builds AmountEntryBindingImpl once the tag matches.
      case 9: {
        if ("layout/activity_choose_amount_0".equals(tag)) {
          return new AmountEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_amount is invalid. Received: " + tag);
      }
      // Index 10, activity_delete_account, builds DeletionRequestBinding. Any other tag raises
      // IllegalArgumentException.
      case 10: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new DeletionRequestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      // Index 11 builds DonorFormBinding for activity_donation_personal_details_form. The tag must
      // match the full layout name exactly.
      case 11: {
        if ("layout/activity_donation_personal_details_form_0".equals(tag)) {
          return new DonorFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation_personal_details_form is invalid. Received: " + tag);
      }
      // Index 12 builds AppBarBinding5 when the root carries that layout's "_0" tag.
      case 12: {
        if ("layout/activity_donation_razorpay_0".equals(tag)) {
          return new AppBarBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation_razorpay is invalid. Received: " + tag);
      }
      // Index 13, activity_downloaded_episodes, builds EpisodeListBindingImpl.
      case 13: {
        if ("layout/activity_downloaded_episodes_0".equals(tag)) {
          return new EpisodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_downloaded_episodes is invalid. Received: " + tag);
      }
      // Index 14, activity_downloaded_player, builds PlayerBindingImpl. Index 61 in the second
      // group uses the distinct class PlayerBindingImpl2.
      case 14: {
        if ("layout/activity_downloaded_player_0".equals(tag)) {
          return new PlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_downloaded_player is invalid. Received: " + tag);
      }
      // Index 15, activity_episode_history, builds HistoryScreenBinding.
      case 15: {
        if ("layout/activity_episode_history_0".equals(tag)) {
          return new HistoryScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_episode_history is invalid. Received: " + tag);
      }
      // Index 16, activity_forgot_password_new, builds UsernameLoginBinding.
      case 16: {
        if ("layout/activity_forgot_password_new_0".equals(tag)) {
          return new UsernameLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password_new is invalid. Received: " + tag);
      }
      // Index 17, activity_home_screen, builds AppBarFragmentBinding once the tag checks out.
      case 17: {
        if ("layout/activity_home_screen_0".equals(tag)) {
          return new AppBarFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_screen is invalid. Received: " + tag);
      }
      // Index 18, activity_imli_offline_player, builds MusicPlayerBinding.
      case 18: {
        if ("layout/activity_imli_offline_player_0".equals(tag)) {
          return new MusicPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_imli_offline_player is invalid. Received: " + tag);
      }
      // Index 19, activity_imli_player, builds VideoPlayerBinding2. The neighbouring index 24 uses
      // VideoPlayerBinding3.
      case 19: {
        if ("layout/activity_imli_player_0".equals(tag)) {
          return new VideoPlayerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_imli_player is invalid. Received: " + tag);
      }
      // Index 20, activity_legal_details_view, builds LegalWebViewBinding.
      case 20: {
        if ("layout/activity_legal_details_view_0".equals(tag)) {
          return new LegalWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_legal_details_view is invalid. Received: " + tag);
      }
      // Index 21 builds SpinKitBindingImpl. It stays in group 0 because 20 / 50 = 0.
      case 21: {
        if ("layout/activity_live_darshan_paypal_0".equals(tag)) {
          return new SpinKitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_darshan_paypal is invalid. Received: " + tag);
      }
      // Index 22 builds ToolbarBindingImpl when its "_0" tag matches.
      case 22: {
        if ("layout/activity_live_darshan_phone_pe_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_darshan_phone_pe is invalid. Received: " + tag);
      }
      // Index 23, activity_live_media, builds LiveMediaBindingImpl. Index 201 builds a different
      // class, LiveMediaBinding.
      case 23: {
        if ("layout/activity_live_media_0".equals(tag)) {
          return new LiveMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_media is invalid. Received: " + tag);
      }
      // Index 24, activity_live_player, builds VideoPlayerBinding3.
      case 24: {
        if ("layout/activity_live_player_0".equals(tag)) {
          return new VideoPlayerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_player is invalid. Received: " + tag);
      }
      // Index 25, activity_live_subscription, builds ProgressAppBarBinding. It is the midpoint of
      // group 0: 24 / 50 = 0.
      case 25: {
        if ("layout/activity_live_subscription_0".equals(tag)) {
          return new ProgressAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_subscription is invalid. Received: " + tag);
      }
      // Index 26, activity_local_playlist_downloaded_episodes, builds AppBarContainerBindingImpl.
      case 26: {
        if ("layout/activity_local_playlist_downloaded_episodes_0".equals(tag)) {
          return new AppBarContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_playlist_downloaded_episodes is invalid. Received: " + tag);
      }
      // Index 27, activity_login_or_registration_new, builds AppBarBindingImpl.
      case 27: {
        if ("layout/activity_login_or_registration_new_0".equals(tag)) {
          return new AppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_or_registration_new is invalid. Received: " + tag);
      }
      // Index 28, activity_main_v2, builds MainActivityBinding. The tag is
      // "layout/activity_main_v2_0", which keeps the layout's own "_v2".
      case 28: {
        if ("layout/activity_main_v2_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_v2 is invalid. Received: " + tag);
      }
      // Index 29, activity_media_landing, builds MediaDetailBinding.
      case 29: {
        if ("layout/activity_media_landing_0".equals(tag)) {
          return new MediaDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_landing is invalid. Received: " + tag);
      }
      // Index 30, activity_my_vip_darshan_bookings, builds BookingsListBinding.
      case 30: {
        if ("layout/activity_my_vip_darshan_bookings_0".equals(tag)) {
          return new BookingsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_vip_darshan_bookings is invalid. Received: " + tag);
      }
      // Index 31, activity_new_subscription, builds MainContainerBinding.
      case 31: {
        if ("layout/activity_new_subscription_0".equals(tag)) {
          return new MainContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_subscription is invalid. Received: " + tag);
      }
      // Index 32, activity_notification, builds HistoryBinding when the tag matches.
      case 32: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new HistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      // Index 33, activity_on_boarding_screens, builds OnboardingPagerBinding.
      case 33: {
        if ("layout/activity_on_boarding_screens_0".equals(tag)) {
          return new OnboardingPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding_screens is invalid. Received: " + tag);
      }
      // Index 34, activity_order_history, builds AppBarTabsBindingImpl.
      case 34: {
        if ("layout/activity_order_history_0".equals(tag)) {
          return new AppBarTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
      }
      // Index 35, activity_payment_gateways_dialog, builds PromoCodeBindingImpl.
      case 35: {
        if ("layout/activity_payment_gateways_dialog_0".equals(tag)) {
          return new PromoCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_gateways_dialog is invalid. Received: " + tag);
      }
      // Index 36 builds UpiPaymentBinding. Indices 37 and 38 are separate layouts with their own
      // tags and classes.
      case 36: {
        if ("layout/activity_phone_pe_0".equals(tag)) {
          return new UpiPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_pe is invalid. Received: " + tag);
      }
      // Index 37 builds QrCodeBinding. Its tag differs from index 36's only by "_qr", so the exact
      // equals check keeps the two apart.
      case 37: {
        if ("layout/activity_phone_pe_qr_0".equals(tag)) {
          return new QrCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_pe_qr is invalid. Received: " + tag);
      }
      // Index 38 builds PaymentSubscriptionBinding. Its tag adds "_ppv" to index 37's, and a view
      // tagged for 37 is rejected here.
      case 38: {
        if ("layout/activity_phone_pe_qr_ppv_0".equals(tag)) {
          return new PaymentSubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_pe_qr_ppv is invalid. Received: " + tag);
      }
      // Index 39, activity_player, builds VideoPlayerBindingImpl.
      case 39: {
        if ("layout/activity_player_0".equals(tag)) {
          return new VideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
      }
      // Index 40, activity_playlist_landing, builds PlaylistLandingBindingImpl. The fragment
      // layout at index 212 has its own tag and class.
      case 40: {
        if ("layout/activity_playlist_landing_0".equals(tag)) {
          return new PlaylistLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playlist_landing is invalid. Received: " + tag);
      }
      // Index 41, activity_podcast_landing, builds FragmentHostBinding2.
      case 41: {
        if ("layout/activity_podcast_landing_0".equals(tag)) {
          return new FragmentHostBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_podcast_landing is invalid. Received: " + tag);
      }
      // Index 42, activity_ppv_host, builds HistoryToolbarBinding.
      case 42: {
        if ("layout/activity_ppv_host_0".equals(tag)) {
          return new HistoryToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ppv_host is invalid. Received: " + tag);
      }
      // Index 43, activity_ppv_payment_gateways_dialog, builds DetailsBinding. Compare index 35,
      // whose tag lacks "_ppv".
      case 43: {
        if ("layout/activity_ppv_payment_gateways_dialog_0".equals(tag)) {
          return new DetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ppv_payment_gateways_dialog is invalid. Received: " + tag);
      }
      // Index 44 builds AppBarBinding2 for its "_0" tag.
      case 44: {
        if ("layout/activity_ppv_phone_pe_0".equals(tag)) {
          return new AppBarBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ppv_phone_pe is invalid. Received: " + tag);
      }
      // Index 45, activity_private_playlist, builds RecyclerEmptyBinding2.
      case 45: {
        if ("layout/activity_private_playlist_0".equals(tag)) {
          return new RecyclerEmptyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_playlist is invalid. Received: " + tag);
      }
      // Index 46, activity_profile_settings, builds EditProfileBinding.
      case 46: {
        if ("layout/activity_profile_settings_0".equals(tag)) {
          return new EditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_settings is invalid. Received: " + tag);
      }
      // Index 47 builds RelativeRootBindingImpl once the root tag matches.
      case 47: {
        if ("layout/activity_razor_pay_0".equals(tag)) {
          return new RelativeRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_razor_pay is invalid. Received: " + tag);
      }
      // Index 48, activity_reels, builds ImageCardBindingImpl. The fragment layout at index 214
      // maps to MediaPlayerBinding instead.
      case 48: {
        if ("layout/activity_reels_0".equals(tag)) {
          return new ImageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reels is invalid. Received: " + tag);
      }
      // Index 49, activity_syriro_list, builds RecyclerListBinding4.
      case 49: {
        if ("layout/activity_syriro_list_0".equals(tag)) {
          return new RecyclerListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_syriro_list is invalid. Received: " + tag);
      }
      // Index 50 is the last case here, since (50 - 1) / 50 = 0. It builds ContainerBinding3 for
      // activity_search.
      case 50: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ContainerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 1 to 50. getDataBinder never passes one, because it
    // chooses the group from the same index.
    return null;
  }

  /**
   * Handles local indices 51 to 100, chosen because (index - 1) / 50 = 1. It follows the same
   * contract as the first group: the exact tag builds the binding, a wrong tag throws, and an
   * index out of range returns null.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      final int layoutId, final Object tag) {
    switch (layoutId) {
      // Index 51, activity_speed_test, builds SpeedTestBinding. It is the first index routed here:
      // (51 - 1) / 50 = 1.
      case 51: {
        if ("layout/activity_speed_test_0".equals(tag)) {
          return new SpeedTestBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_speed_test is invalid. Received: " + tag);
      }
      // Index 52, activity_subscription_new, builds SubscriptionPlansBindingImpl.
      case 52: {
        if ("layout/activity_subscription_new_0".equals(tag)) {
          return new SubscriptionPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_new is invalid. Received: " + tag);
      }
      // Index 53, activity_support_screen, builds ReportIssueBinding. The "_new" variant at index
      // 54 has its own tag.
      case 53: {
        if ("layout/activity_support_screen_0".equals(tag)) {
          return new ReportIssueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_screen is invalid. Received: " + tag);
      }
      // Index 54, activity_support_screen_new, builds SupportScreenBinding. Its tag differs from
      // index 53's by "_new", and String.equals keeps them distinct.
      case 54: {
        if ("layout/activity_support_screen_new_0".equals(tag)) {
          return new SupportScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support_screen_new is invalid. Received: " + tag);
      }
      // Index 55, activity_temple_details, builds TempleDetailBinding.
      case 55: {
        if ("layout/activity_temple_details_0".equals(tag)) {
          return new TempleDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temple_details is invalid. Received: " + tag);
      }
      // Index 56, activity_temple_gallery, builds DiscreteCarouselBinding.
      case 56: {
        if ("layout/activity_temple_gallery_0".equals(tag)) {
          return new DiscreteCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temple_gallery is invalid. Received: " + tag);
      }
      // Index 57, activity_temple_list, builds SearchAppBarBinding. The fragment layout of a
      // similar name is index 222.
      case 57: {
        if ("layout/activity_temple_list_0".equals(tag)) {
          return new SearchAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temple_list is invalid. Received: " + tag);
      }
      // Index 58, activity_temple_live_player, builds PlayerSheetBinding.
      case 58: {
        if ("layout/activity_temple_live_player_0".equals(tag)) {
          return new PlayerSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temple_live_player is invalid. Received: " + tag);
      }
      // Index 59, activity_temple_search, builds TempleSearchBinding.
      case 59: {
        if ("layout/activity_temple_search_0".equals(tag)) {
          return new TempleSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_temple_search is invalid. Received: " + tag);
      }
      // Index 60 builds ImageProgressBindingImpl when the tag matches.
      case 60: {
        if ("layout/activity_truecaller_sign_in_0".equals(tag)) {
          return new ImageProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_truecaller_sign_in is invalid. Received: " + tag);
      }
      // Index 61, activity_upcoming_preview_activty, builds PlayerBindingImpl2. The tag keeps the
      // layout's spelling "activty" exactly, and any other spelling throws.
      case 61: {
        if ("layout/activity_upcoming_preview_activty_0".equals(tag)) {
          return new PlayerBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upcoming_preview_activty is invalid. Received: " + tag);
      }
      // Index 62, activity_upcoming_story_activty, builds CoordinatorMainBinding. It uses the same
      // "activty" spelling in its tag.
      case 62: {
        if ("layout/activity_upcoming_story_activty_0".equals(tag)) {
          return new CoordinatorMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upcoming_story_activty is invalid. Received: " + tag);
      }
      // Index 63, activity_view_more_by_category, builds RecordListBinding2.
      case 63: {
        if ("layout/activity_view_more_by_category_0".equals(tag)) {
          return new RecordListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_more_by_category is invalid. Received: " + tag);
      }
      // Index 64, activity_vip_darshan, builds PackageDetailsBinding.
      case 64: {
        if ("layout/activity_vip_darshan_0".equals(tag)) {
          return new PackageDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_darshan is invalid. Received: " + tag);
      }
      // Index 65, activity_vip_darshan_personal_details_form, builds TempleBookingBindingImpl.
      case 65: {
        if ("layout/activity_vip_darshan_personal_details_form_0".equals(tag)) {
          return new TempleBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_darshan_personal_details_form is invalid. Received: " + tag);
      }
      // Index 66, activity_watch, builds HistoryListBinding. The shorter name is still matched
      // exactly, so "layout/activity_watch_later_list_0" never lands here.
      case 66: {
        if ("layout/activity_watch_0".equals(tag)) {
          return new HistoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch is invalid. Received: " + tag);
      }
      // Index 67, activity_watch_later_list, builds RecordListBinding. The adapter layout of the
      // same stem is index 136.
      case 67: {
        if ("layout/activity_watch_later_list_0".equals(tag)) {
          return new RecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_later_list is invalid. Received: " + tag);
      }
      // Index 68 is the first adapter layout. It builds TypeLabelBinding for
      // adapter_priretec_screen_types.
      case 68: {
        if ("layout/adapter_priretec_screen_types_0".equals(tag)) {
          return new TypeLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_priretec_screen_types is invalid. Received: " + tag);
      }
      // Index 69, adapter_cast_rec_view_layout, builds CastItemBinding.
      case 69: {
        if ("layout/adapter_cast_rec_view_layout_0".equals(tag)) {
          return new CastItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cast_rec_view_layout is invalid. Received: " + tag);
      }
      // Index 70, adapter_centered_zoom_recview_layout, builds FreeTagPosterBinding2.
      case 70: {
        if ("layout/adapter_centered_zoom_recview_layout_0".equals(tag)) {
          return new FreeTagPosterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_centered_zoom_recview_layout is invalid. Received: " + tag);
      }
      // Index 71, the "_ppv" sibling of index 70, builds PriceCardBinding. Each of the two tags
      // reaches only its own case.
      case 71: {
        if ("layout/adapter_centered_zoom_recview_ppv_layout_0".equals(tag)) {
          return new PriceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_centered_zoom_recview_ppv_layout is invalid. Received: " + tag);
      }
      // Index 72, adapter_circle_poster_ui_recview_layout, builds PosterCircleBinding.
      case 72: {
        if ("layout/adapter_circle_poster_ui_recview_layout_0".equals(tag)) {
          return new PosterCircleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_circle_poster_ui_recview_layout is invalid. Received: " + tag);
      }
      // Index 73, the "_ppv" variant of index 72, builds PosterPriceBinding.
      case 73: {
        if ("layout/adapter_circle_poster_ui_recview_ppv_layout_0".equals(tag)) {
          return new PosterPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_circle_poster_ui_recview_ppv_layout is invalid. Received: " + tag);
      }
      // Index 74, adapter_continue_watching_poster, builds PosterCardBindingImpl.
      case 74: {
        if ("layout/adapter_continue_watching_poster_0".equals(tag)) {
          return new PosterCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_continue_watching_poster is invalid. Received: " + tag);
      }
      // Index 75, adapter_continue_watching_rec_view_layout, builds EpisodeItemBinding4. It is the
      // midpoint of group 1: 74 / 50 = 1.
      case 75: {
        if ("layout/adapter_continue_watching_rec_view_layout_0".equals(tag)) {
          return new EpisodeItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_continue_watching_rec_view_layout is invalid. Received: " + tag);
      }
      // Index 76, adapter_country_isd_view, builds CountryCodeItemBinding.
      case 76: {
        if ("layout/adapter_country_isd_view_0".equals(tag)) {
          return new CountryCodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_country_isd_view is invalid. Received: " + tag);
      }
      // Index 77, adapter_downloaded_episodes_view, builds DownloadChildItemBinding.
      case 77: {
        if ("layout/adapter_downloaded_episodes_view_0".equals(tag)) {
          return new DownloadChildItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_downloaded_episodes_view is invalid. Received: " + tag);
      }
      // Index 78, adapter_episode_with_watching_progress, builds EpisodeCardBindingImpl.
      case 78: {
        if ("layout/adapter_episode_with_watching_progress_0".equals(tag)) {
          return new EpisodeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_episode_with_watching_progress is invalid. Received: " + tag);
      }
      // Index 79, adapter_episodes_rec_view_layout, builds EpisodeItemBinding. The numbered
      // EpisodeItemBinding2 to 4 belong to other indices.
      case 79: {
        if ("layout/adapter_episodes_rec_view_layout_0".equals(tag)) {
          return new EpisodeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_episodes_rec_view_layout is invalid. Received: " + tag);
      }
      // Index 80, adapter_for_downloaded_playlist, builds DownloadItemBinding2.
      case 80: {
        if ("layout/adapter_for_downloaded_playlist_0".equals(tag)) {
          return new DownloadItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_for_downloaded_playlist is invalid. Received: " + tag);
      }
      // Index 81, adapter_for_single_or_parent_media_download, builds DownloadItemBinding4.
      case 81: {
        if ("layout/adapter_for_single_or_parent_media_download_0".equals(tag)) {
          return new DownloadItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_for_single_or_parent_media_download is invalid. Received: " + tag);
      }
      // Index 82, adapter_gold_subscription_package, builds SubscriptionPackageBinding2. The
      // selected variant is index 115.
      case 82: {
        if ("layout/adapter_gold_subscription_package_0".equals(tag)) {
          return new SubscriptionPackageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gold_subscription_package is invalid. Received: " + tag);
      }
      // Index 83, adapter_home_screen_types, builds TypeItemBinding. The dialog layout at index
      // 139 has a different tag.
      case 83: {
        if ("layout/adapter_home_screen_types_0".equals(tag)) {
          return new TypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_screen_types is invalid. Received: " + tag);
      }
      // Index 84, adapter_home_upcoming_ui_recview_layout, builds PosterBinding.
      case 84: {
        if ("layout/adapter_home_upcoming_ui_recview_layout_0".equals(tag)) {
          return new PosterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_upcoming_ui_recview_layout is invalid. Received: " + tag);
      }
      // Index 85, adapter_imli_more_like_this_rec_view_layout, builds RoundedPosterBinding.
      case 85: {
        if ("layout/adapter_imli_more_like_this_rec_view_layout_0".equals(tag)) {
          return new RoundedPosterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_imli_more_like_this_rec_view_layout is invalid. Received: " + tag);
      }
      // Index 86, adapter_lanscape_small_rec_view_layout, builds PosterFreeTagBinding. The tag
      // keeps the layout's "lanscape" spelling.
      case 86: {
        if ("layout/adapter_lanscape_small_rec_view_layout_0".equals(tag)) {
          return new PosterFreeTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_lanscape_small_rec_view_layout is invalid. Received: " + tag);
      }
      // Index 87, the "_ppv" variant of index 86, builds FreeTagPosterBindingImpl.
      case 87: {
        if ("layout/adapter_lanscape_small_rec_view_ppv_layout_0".equals(tag)) {
          return new FreeTagPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_lanscape_small_rec_view_ppv_layout is invalid. Received: " + tag);
      }
      // Index 88, adapter_large_poster, builds PriceCardBinding2.
      case 88: {
        if ("layout/adapter_large_poster_0".equals(tag)) {
          return new PriceCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_large_poster is invalid. Received: " + tag);
      }
      // Index 89, adapter_live_darshan_temple_rec_view_layout, builds FreeTagPosterBinding5.
      case 89: {
        if ("layout/adapter_live_darshan_temple_rec_view_layout_0".equals(tag)) {
          return new FreeTagPosterBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_live_darshan_temple_rec_view_layout is invalid. Received: " + tag);
      }
      // Index 90, adapter_live_media_recview_layout, builds VideoItemBinding.
      case 90: {
        if ("layout/adapter_live_media_recview_layout_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_live_media_recview_layout is invalid. Received: " + tag);
      }
      // Index 91, adapter_lyrics_list, builds SimpleTextBindingImpl.
      case 91: {
        if ("layout/adapter_lyrics_list_0".equals(tag)) {
          return new SimpleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_lyrics_list is invalid. Received: " + tag);
      }
      // Index 92, adapter_more_by_category_result, builds PosterItemBinding.
      case 92: {
        if ("layout/adapter_more_by_category_result_0".equals(tag)) {
          return new PosterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_more_by_category_result is invalid. Received: " + tag);
      }
      // Index 93, adapter_more_like_this_rec_view_layout, builds PosterPriceItemBinding.
      case 93: {
        if ("layout/adapter_more_like_this_rec_view_layout_0".equals(tag)) {
          return new PosterPriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_more_like_this_rec_view_layout is invalid. Received: " + tag);
      }
      // Index 94, adapter_multi_attachment_recview_layout, builds AvatarSelectBinding.
      case 94: {
        if ("layout/adapter_multi_attachment_recview_layout_0".equals(tag)) {
          return new AvatarSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_multi_attachment_recview_layout is invalid. Received: " + tag);
      }
      // Index 95, adapter_mw_track_list, builds PosterItemBinding2.
      case 95: {
        if ("layout/adapter_mw_track_list_0".equals(tag)) {
          return new PosterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mw_track_list is invalid. Received: " + tag);
      }
      // Index 96, adapter_my_bookings, builds TempleOrderBinding.
      case 96: {
        if ("layout/adapter_my_bookings_0".equals(tag)) {
          return new TempleOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_bookings is invalid. Received: " + tag);
      }
      // Index 97, adapter_notification_recview_layout, builds TitleCardBinding.
      case 97: {
        if ("layout/adapter_notification_recview_layout_0".equals(tag)) {
          return new TitleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_notification_recview_layout is invalid. Received: " + tag);
      }
      // Index 98, adapter_numbered_poster, builds RankedPosterBinding.
      case 98: {
        if ("layout/adapter_numbered_poster_0".equals(tag)) {
          return new RankedPosterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_numbered_poster is invalid. Received: " + tag);
      }
      // Index 99, adapter_order_history_fail, builds OrderDetailsBinding. Index 100 uses the
      // separate class OrderDetailsBindingImpl.
      case 99: {
        if ("layout/adapter_order_history_fail_0".equals(tag)) {
          return new OrderDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_history_fail is invalid. Received: " + tag);
      }
      // Index 100 is the last of group 1, since (100 - 1) / 50 = 1. It builds
      // OrderDetailsBindingImpl for adapter_order_history_success.
      case 100: {
        if ("layout/adapter_order_history_success_0".equals(tag)) {
          return new OrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_history_success is invalid. Received: " + tag);
      }
    }
    // Null only for an index outside 51 to 100, which the dispatcher does not send here.
    return null;
  }

  /**
   * Handles local indices 101 to 150, where (index - 1) / 50 = 2. The contract matches the other
   * group methods: an exact tag match builds the binding, and any mismatch throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view,
      final int layoutId, final Object tag) {
    switch (layoutId) {
      // Index 101, adapter_play_screen_episode_or_season_view_layout, builds PosterTitleBinding.
      // It is the first index here: 100 / 50 = 2.
      case 101: {
        if ("layout/adapter_play_screen_episode_or_season_view_layout_0".equals(tag)) {
          return new PosterTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_play_screen_episode_or_season_view_layout is invalid. Received: " + tag);
      }
      // Index 102, adapter_playlist_media_list, builds PosterOptionBinding.
      case 102: {
        if ("layout/adapter_playlist_media_list_0".equals(tag)) {
          return new PosterOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_playlist_media_list is invalid. Received: " + tag);
      }
      // Index 103, adapter_podcast_episode_list, builds CardItemBinding5.
      case 103: {
        if ("layout/adapter_podcast_episode_list_0".equals(tag)) {
          return new CardItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_podcast_episode_list is invalid. Received: " + tag);
      }
      // Index 104, adapter_portrait_small_rec_view_layout, builds PosterFreeTagBindingImpl. Index
      // 86 uses PosterFreeTagBinding, a different class.
      case 104: {
        if ("layout/adapter_portrait_small_rec_view_layout_0".equals(tag)) {
          return new PosterFreeTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_portrait_small_rec_view_layout is invalid. Received: " + tag);
      }
      // Index 105, the "_ppv" sibling of index 104, builds FreePriceItemBinding.
      case 105: {
        if ("layout/adapter_portrait_small_rec_view_ppv_layout_0".equals(tag)) {
          return new FreePriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_portrait_small_rec_view_ppv_layout is invalid. Received: " + tag);
      }
      // Index 106, adapter_private_play_list, builds PosterDescriptionItemBinding.
      case 106: {
        if ("layout/adapter_private_play_list_0".equals(tag)) {
          return new PosterDescriptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_private_play_list is invalid. Received: " + tag);
      }
      // Index 107, adapter_reels_item_view, builds MoviePlayerBinding.
      case 107: {
        if ("layout/adapter_reels_item_view_0".equals(tag)) {
          return new MoviePlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_reels_item_view is invalid. Received: " + tag);
      }
      // Index 108, adapter_search_landscape_rec_view_layout, builds FreeTagPosterBinding.
      case 108: {
        if ("layout/adapter_search_landscape_rec_view_layout_0".equals(tag)) {
          return new FreeTagPosterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_landscape_rec_view_layout is invalid. Received: " + tag);
      }
      // Index 109, adapter_search_nested_recview_layout, builds PosterCardBinding3.
      case 109: {
        if ("layout/adapter_search_nested_recview_layout_0".equals(tag)) {
          return new PosterCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_nested_recview_layout is invalid. Received: " + tag);
      }
      // Index 110, adapter_search_popular_rec_view_layout, builds FreeTagPosterBinding3.
      case 110: {
        if ("layout/adapter_search_popular_rec_view_layout_0".equals(tag)) {
          return new FreeTagPosterBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_popular_rec_view_layout is invalid. Received: " + tag);
      }
      // Index 111, adapter_search_portrait_rec_view_layout, builds FreeTagPosterBinding4.
      case 111: {
        if ("layout/adapter_search_portrait_rec_view_layout_0".equals(tag)) {
          return new FreeTagPosterBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_portrait_rec_view_layout is invalid. Received: " + tag);
      }
      // Index 112, adapter_search_result, builds SearchItemsBinding. A root tagged for index 113
      // fails here, because "_default" changes the string.
      case 112: {
        if ("layout/adapter_search_result_0".equals(tag)) {
          return new SearchItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_result is invalid. Received: " + tag);
      }
      // Index 113, adapter_search_result_default, builds PosterItemBindingImpl.
      case 113: {
        if ("layout/adapter_search_result_default_0".equals(tag)) {
          return new PosterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_result_default is invalid. Received: " + tag);
      }
      // Index 114, adapter_search_temple, builds PosterCardBinding4.
      case 114: {
        if ("layout/adapter_search_temple_0".equals(tag)) {
          return new PosterCardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_temple is invalid. Received: " + tag);
      }
      // Index 115, adapter_selected_gold_subscription_package, builds SubscribePriceBinding.
      case 115: {
        if ("layout/adapter_selected_gold_subscription_package_0".equals(tag)) {
          return new SubscribePriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_selected_gold_subscription_package is invalid. Received: " + tag);
      }
      // Index 116, adapter_selected_silver_subscription_package, builds PlanDetailsBinding2.
      case 116: {
        if ("layout/adapter_selected_silver_subscription_package_0".equals(tag)) {
          return new PlanDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_selected_silver_subscription_package is invalid. Received: " + tag);
      }
      // Index 117, adapter_silver_subscription_package, builds PriceDetailsBindingImpl.
      case 117: {
        if ("layout/adapter_silver_subscription_package_0".equals(tag)) {
          return new PriceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_silver_subscription_package is invalid. Received: " + tag);
      }
      // Index 118, adapter_similar_temple_rec_view_layout, builds PosterCardBinding.
      case 118: {
        if ("layout/adapter_similar_temple_rec_view_layout_0".equals(tag)) {
          return new PosterCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_similar_temple_rec_view_layout is invalid. Received: " + tag);
      }
      // Index 119, adapter_small_poster, builds LogoPriceItemBinding.
      case 119: {
        if ("layout/adapter_small_poster_0".equals(tag)) {
          return new LogoPriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_small_poster is invalid. Received: " + tag);
      }
      // Index 120, adapter_square_live_rec_view_layout, builds LoginPromptBinding.
      case 120: {
        if ("layout/adapter_square_live_rec_view_layout_0".equals(tag)) {
          return new LoginPromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_square_live_rec_view_layout is invalid. Received: " + tag);
      }
      // Index 121, adapter_subscription_base_plan, builds SubscriptionCardBinding2.
      case 121: {
        if ("layout/adapter_subscription_base_plan_0".equals(tag)) {
          return new SubscriptionCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscription_base_plan is invalid. Received: " + tag);
      }
      // Index 122, adapter_subscription_combo_plan, builds SubscriptionPlanBinding.
      case 122: {
        if ("layout/adapter_subscription_combo_plan_0".equals(tag)) {
          return new SubscriptionPlanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscription_combo_plan is invalid. Received: " + tag);
      }
      // Index 123, adapter_subscription_current_plan, builds SubscriptionBinding.
      case 123: {
        if ("layout/adapter_subscription_current_plan_0".equals(tag)) {
          return new SubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscription_current_plan is invalid. Received: " + tag);
      }
      // Index 124, adapter_subscription_user_special_plan, builds SubscriptionPlanItemBinding.
      case 124: {
        if ("layout/adapter_subscription_user_special_plan_0".equals(tag)) {
          return new SubscriptionPlanItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscription_user_special_plan is invalid. Received: " + tag);
      }
      // Index 125, adapter_support_issue_category, builds IssueCardBinding. It is the midpoint of
      // group 2: 124 / 50 = 2.
      case 125: {
        if ("layout/adapter_support_issue_category_0".equals(tag)) {
          return new IssueCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_support_issue_category is invalid. Received: " + tag);
      }
      // Index 126, adapter_tabbar_flaunt_rec_view_layout, builds TitleBindingImpl. Index 183 uses
      // the separate TitleBinding.
      case 126: {
        if ("layout/adapter_tabbar_flaunt_rec_view_layout_0".equals(tag)) {
          return new TitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_tabbar_flaunt_rec_view_layout is invalid. Received: " + tag);
      }
      // Index 127, adapter_temple_centered_recview_layout, builds CardPosterBinding.
      case 127: {
        if ("layout/adapter_temple_centered_recview_layout_0".equals(tag)) {
          return new CardPosterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_temple_centered_recview_layout is invalid. Received: " + tag);
      }
      // Index 128, adapter_temple_list_recview_layout, builds LiveVideoPosterBinding.
      case 128: {
        if ("layout/adapter_temple_list_recview_layout_0".equals(tag)) {
          return new LiveVideoPosterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_temple_list_recview_layout is invalid. Received: " + tag);
      }
      // Index 129, adapter_trailer_and_extras_rec_view_layout, builds PosterItemBinding4.
      case 129: {
        if ("layout/adapter_trailer_and_extras_rec_view_layout_0".equals(tag)) {
          return new PosterItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_trailer_and_extras_rec_view_layout is invalid. Received: " + tag);
      }
      // Index 130, adapter_trending_recview_layout, builds RankedPosterBindingImpl.
      case 130: {
        if ("layout/adapter_trending_recview_layout_0".equals(tag)) {
          return new RankedPosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_trending_recview_layout is invalid. Received: " + tag);
      }
      // Index 131, the "_ppv" variant of index 130, builds RankedPosterItemBinding.
      case 131: {
        if ("layout/adapter_trending_recview_ppv_layout_0".equals(tag)) {
          return new RankedPosterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_trending_recview_ppv_layout is invalid. Received: " + tag);
      }
      // Index 132, adapter_upcoming_recview_layout, builds PlayItemBinding.
      case 132: {
        if ("layout/adapter_upcoming_recview_layout_0".equals(tag)) {
          return new PlayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_upcoming_recview_layout is invalid. Received: " + tag);
      }
      // Index 133, adapter_vip_darshan_date, builds CalendarDayBinding.
      case 133: {
        if ("layout/adapter_vip_darshan_date_0".equals(tag)) {
          return new CalendarDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_vip_darshan_date is invalid. Received: " + tag);
      }
      // Index 134, adapter_watch_history, builds EpisodeItemBinding2.
      case 134: {
        if ("layout/adapter_watch_history_0".equals(tag)) {
          return new EpisodeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_watch_history is invalid. Received: " + tag);
      }
      // Index 135, adapter_watch_history_episode, builds EpisodeItemBinding3. Its tag only extends
      // index 134's, and exact matching keeps the two separate.
      case 135: {
        if ("layout/adapter_watch_history_episode_0".equals(tag)) {
          return new EpisodeItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_watch_history_episode is invalid. Received: " + tag);
      }
      // Index 136, adapter_watch_later_list, builds TrailerItemBinding. It is the last adapter
      // layout in the table.
      case 136: {
        if ("layout/adapter_watch_later_list_0".equals(tag)) {
          return new TrailerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_watch_later_list is invalid. Received: " + tag);
      }
      // Index 137 is the first alert dialog layout. It builds SuccessDialogBinding for
      // alert_dialog_code_applied.
      case 137: {
        if ("layout/alert_dialog_code_applied_0".equals(tag)) {
          return new SuccessDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_code_applied is invalid. Received: " + tag);
      }
      // Index 138, alert_dialog_for_episodes_player, builds BottomSheetBinding.
      case 138: {
        if ("layout/alert_dialog_for_episodes_player_0".equals(tag)) {
          return new BottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_for_episodes_player is invalid. Received: " + tag);
      }
      // Index 139, alert_dialog_for_home_screen_types, builds HomeTypeBindingImpl.
      case 139: {
        if ("layout/alert_dialog_for_home_screen_types_0".equals(tag)) {
          return new HomeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_for_home_screen_types is invalid. Received: " + tag);
      }
      // Index 140, alert_dialog_for_notification_permission_request, builds
      // NotificationDialogBinding.
      case 140: {
        if ("layout/alert_dialog_for_notification_permission_request_0".equals(tag)) {
          return new NotificationDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_for_notification_permission_request is invalid. Received: " + tag);
      }
      // Index 141, alert_dialog_for_rich_notification, builds NotificationBinding.
      case 141: {
        if ("layout/alert_dialog_for_rich_notification_0".equals(tag)) {
          return new NotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_for_rich_notification is invalid. Received: " + tag);
      }
      // Index 142, alert_dialog_for_sms_permission_request, builds NotificationDialogBinding2.
      case 142: {
        if ("layout/alert_dialog_for_sms_permission_request_0".equals(tag)) {
          return new NotificationDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_for_sms_permission_request is invalid. Received: " + tag);
      }
      // Index 143, alert_dialog_order_placed_successfully, builds TickDialogBindingImpl.
      case 143: {
        if ("layout/alert_dialog_order_placed_successfully_0".equals(tag)) {
          return new TickDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_order_placed_successfully is invalid. Received: " + tag);
      }
      // Index 144, alert_dialog_play_back_speed, builds ResetDialogBinding.
      case 144: {
        if ("layout/alert_dialog_play_back_speed_0".equals(tag)) {
          return new ResetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_play_back_speed is invalid. Received: " + tag);
      }
      // Index 145, alert_dialog_social_login_redirection_view, builds SocialRedirectAlertBinding.
      case 145: {
        if ("layout/alert_dialog_social_login_redirection_view_0".equals(tag)) {
          return new SocialRedirectAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog_social_login_redirection_view is invalid. Received: " + tag);
      }
      // Index 146, app_bar, builds SimpleAppBarBinding. Its tag is the short "layout/app_bar_0".
      case 146: {
        if ("layout/app_bar_0".equals(tag)) {
          return new SimpleAppBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
      }
      // Index 147, priretec_ad_container, builds SingleContainerBinding.
      case 147: {
        if ("layout/priretec_ad_container_0".equals(tag)) {
          return new SingleContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for priretec_ad_container is invalid. Received: " + tag);
      }
      // Index 148, priretec_layout_landscape_slider_view, builds CategorySliderBinding2. Index 235
      // has the unprefixed name and CategorySliderBinding.
      case 148: {
        if ("layout/priretec_layout_landscape_slider_view_0".equals(tag)) {
          return new CategorySliderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for priretec_layout_landscape_slider_view is invalid. Received: " + tag);
      }
      // Index 149, priretec_layout_title_with_discrete_scroll_view, builds CategoryBinding.
      case 149: {
        if ("layout/priretec_layout_title_with_discrete_scroll_view_0".equals(tag)) {
          return new CategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for priretec_layout_title_with_discrete_scroll_view is invalid. Received: " + tag);
      }
      // Index 150 is the last of group 2, since (150 - 1) / 50 = 2. It builds
      // CategorySectionBinding.
      case 150: {
        if ("layout/priretec_layout_title_with_horizontal_scroll_view_0".equals(tag)) {
          return new CategorySectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for priretec_layout_title_with_horizontal_scroll_view is invalid. Received: " + tag);
      }
    }
    // Null only for an index outside 101 to 150, which getDataBinder never routes here.
    return null;
  }

  /**
   * Handles local indices 151 to 200, where (index - 1) / 50 = 3. Every case pairs one tag string
   * with one binding class and throws on any other tag.
   */
  private final ViewDataBinding bindFourthGroup(DataBindingComponent component, View view,
      final int layoutId, final Object tag) {
    switch (layoutId) {
      // Index 151, priretec_slider_view, builds SliderBinding4. It is the first index here: 150 /
      // 50 = 3.
      case 151: {
        if ("layout/priretec_slider_view_0".equals(tag)) {
          return new SliderBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for priretec_slider_view is invalid. Received: " + tag);
      }
      // Index 152, beneficiary_items_layout, builds MemberCardBindingImpl.
      case 152: {
        if ("layout/beneficiary_items_layout_0".equals(tag)) {
          return new MemberCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for beneficiary_items_layout is invalid. Received: " + tag);
      }
      // Index 153, bill_entry_item_view, builds ProductItemBinding.
      case 153: {
        if ("layout/bill_entry_item_view_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_entry_item_view is invalid. Received: " + tag);
      }
      // Index 154, bottom_nav_bar_item_view, builds IconTitleItemBinding2.
      case 154: {
        if ("layout/bottom_nav_bar_item_view_0".equals(tag)) {
          return new IconTitleItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_nav_bar_item_view is invalid. Received: " + tag);
      }
      // Index 155, bottom_nav_bar_view, builds BackgroundContainerBinding. Index 154's tag
      // contains "_item", so the two never match each other.
      case 155: {
        if ("layout/bottom_nav_bar_view_0".equals(tag)) {
          return new BackgroundContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_nav_bar_view is invalid. Received: " + tag);
      }
      // Index 156, bottom_sheet_create_playlist, builds CreatePlaylistBindingImpl.
      case 156: {
        if ("layout/bottom_sheet_create_playlist_0".equals(tag)) {
          return new CreatePlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_create_playlist is invalid. Received: " + tag);
      }
      // Index 157, bottom_sheet_for_accept_full_name, builds NameEntryBinding.
      case 157: {
        if ("layout/bottom_sheet_for_accept_full_name_0".equals(tag)) {
          return new NameEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_accept_full_name is invalid. Received: " + tag);
      }
      // Index 158, bottom_sheet_for_attachment_options, builds MediaPickerOptionsBinding.
      case 158: {
        if ("layout/bottom_sheet_for_attachment_options_0".equals(tag)) {
          return new MediaPickerOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_attachment_options is invalid. Received: " + tag);
      }
      // Index 159, bottom_sheet_for_choose_darshan_type, builds OptionBarBinding.
      case 159: {
        if ("layout/bottom_sheet_for_choose_darshan_type_0".equals(tag)) {
          return new OptionBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_choose_darshan_type is invalid. Received: " + tag);
      }
      // Index 160, bottom_sheet_for_choose_date_vip_darshan, builds CalendarBinding. Its per-day
      // adapter layout is index 133.
      case 160: {
        if ("layout/bottom_sheet_for_choose_date_vip_darshan_0".equals(tag)) {
          return new CalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_choose_date_vip_darshan is invalid. Received: " + tag);
      }
      // Index 161, bottom_sheet_for_choose_payment_method_for_donation, builds
      // PaymentDialogBinding.
      case 161: {
        if ("layout/bottom_sheet_for_choose_payment_method_for_donation_0".equals(tag)) {
          return new PaymentDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_choose_payment_method_for_donation is invalid. Received: " + tag);
      }
      // Index 162, bottom_sheet_for_choose_payment_method_for_vip_darshan, builds
      // PaymentStatusBinding.
      case 162: {
        if ("layout/bottom_sheet_for_choose_payment_method_for_vip_darshan_0".equals(tag)) {
          return new PaymentStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_choose_payment_method_for_vip_darshan is invalid. Received: " + tag);
      }
      // Index 163, bottom_sheet_for_choose_time_slot_vip_darshan, builds TimeSlotBinding.
      case 163: {
        if ("layout/bottom_sheet_for_choose_time_slot_vip_darshan_0".equals(tag)) {
          return new TimeSlotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_choose_time_slot_vip_darshan is invalid. Received: " + tag);
      }
      // Index 164, bottom_sheet_for_delete_account_otp, builds OtpVerifyBinding2.
      case 164: {
        if ("layout/bottom_sheet_for_delete_account_otp_0".equals(tag)) {
          return new OtpVerifyBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_delete_account_otp is invalid. Received: " + tag);
      }
      // Index 165, bottom_sheet_for_intent_sms_conformation, builds StatusDialogBindingImpl. The
      // tag keeps the layout's "conformation" spelling.
      case 165: {
        if ("layout/bottom_sheet_for_intent_sms_conformation_0".equals(tag)) {
          return new StatusDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_intent_sms_conformation is invalid. Received: " + tag);
      }
      // Index 166, bottom_sheet_for_isd_code, builds IsdCodeSearchBinding.
      case 166: {
        if ("layout/bottom_sheet_for_isd_code_0".equals(tag)) {
          return new IsdCodeSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_isd_code is invalid. Received: " + tag);
      }
      // Index 167, bottom_sheet_for_login_otp, builds OtpVerifyBinding3.
      case 167: {
        if ("layout/bottom_sheet_for_login_otp_0".equals(tag)) {
          return new OtpVerifyBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_login_otp is invalid. Received: " + tag);
      }
      // Index 168, bottom_sheet_for_media_extra_info, builds CloseableContainerBinding.
      case 168: {
        if ("layout/bottom_sheet_for_media_extra_info_0".equals(tag)) {
          return new CloseableContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_media_extra_info is invalid. Received: " + tag);
      }
      // Index 169, bottom_sheet_for_my_bookings_options, builds DownloadDialogBindingImpl.
      case 169: {
        if ("layout/bottom_sheet_for_my_bookings_options_0".equals(tag)) {
          return new DownloadDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_my_bookings_options is invalid. Received: " + tag);
      }
      // Index 170, bottom_sheet_for_recover_account_otp, builds OtpVerificationBinding.
      case 170: {
        if ("layout/bottom_sheet_for_recover_account_otp_0".equals(tag)) {
          return new OtpVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_recover_account_otp is invalid. Received: " + tag);
      }
      // Index 171, bottom_sheet_for_terms_and_condition_vip_darshan_booking, builds
      // WarningDialogBinding.
      case 171: {
        if ("layout/bottom_sheet_for_terms_and_condition_vip_darshan_booking_0".equals(tag)) {
          return new WarningDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_terms_and_condition_vip_darshan_booking is invalid. Received: " + tag);
      }
      // Index 172, bottom_sheet_for_verify_sms, builds OtpTimerBinding.
      case 172: {
        if ("layout/bottom_sheet_for_verify_sms_0".equals(tag)) {
          return new OtpTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_verify_sms is invalid. Received: " + tag);
      }
      // Index 173, bottom_sheet_for_video_quality, builds VideoQualityBinding. The per-item layout
      // is index 234.
      case 173: {
        if ("layout/bottom_sheet_for_video_quality_0".equals(tag)) {
          return new VideoQualityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_for_video_quality is invalid. Received: " + tag);
      }
      // Index 174, bottom_sheet_music_player_options, builds PosterDialogBinding.
      case 174: {
        if ("layout/bottom_sheet_music_player_options_0".equals(tag)) {
          return new PosterDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_music_player_options is invalid. Received: " + tag);
      }
      // Index 175, bottom_sheet_my_playlist, builds NewPlaylistBinding. It is the midpoint of
      // group 3: 174 / 50 = 3.
      case 175: {
        if ("layout/bottom_sheet_my_playlist_0".equals(tag)) {
          return new NewPlaylistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_my_playlist is invalid. Received: " + tag);
      }
      // Index 176, bottom_sheet_ppv_pay_priretec, builds PosterDialogBinding2.
      case 176: {
        if ("layout/bottom_sheet_ppv_pay_priretec_0".equals(tag)) {
          return new PosterDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_ppv_pay_priretec is invalid. Received: " + tag);
      }
      // Index 177, bottomsheet_for_vip_darshan_personal_info, builds RegistrationFormBinding. Its
      // tag is written "bottomsheet" with no underscore, exactly as the layout name.
      case 177: {
        if ("layout/bottomsheet_for_vip_darshan_personal_info_0".equals(tag)) {
          return new RegistrationFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_for_vip_darshan_personal_info is invalid. Received: " + tag);
      }
      // Index 178, choose_amount_radio_group_item, builds CouponItemBindingImpl.
      case 178: {
        if ("layout/choose_amount_radio_group_item_0".equals(tag)) {
          return new CouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_amount_radio_group_item is invalid. Received: " + tag);
      }
      // Index 179, choose_vip_darshan_date_radio_group_item, builds CouponSelectionBinding.
      case 179: {
        if ("layout/choose_vip_darshan_date_radio_group_item_0".equals(tag)) {
          return new CouponSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_vip_darshan_date_radio_group_item is invalid. Received: " + tag);
      }
      // Index 180, current_subscription_plan_layout, builds SubscriptionCountBinding.
      case 180: {
        if ("layout/current_subscription_plan_layout_0".equals(tag)) {
          return new SubscriptionCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for current_subscription_plan_layout is invalid. Received: " + tag);
      }
      // Index 181, custom_radio_group_item, builds RadioItemBinding4.
      case 181: {
        if ("layout/custom_radio_group_item_0".equals(tag)) {
          return new RadioItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_radio_group_item is invalid. Received: " + tag);
      }
      // Index 182, custom_view_upcoming_story, builds VideoPlayerBinding5.
      case 182: {
        if ("layout/custom_view_upcoming_story_0".equals(tag)) {
          return new VideoPlayerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_view_upcoming_story is invalid. Received: " + tag);
      }
      // Index 183, darshan_include_benefits_item_view, builds TitleBinding.
      case 183: {
        if ("layout/darshan_include_benefits_item_view_0".equals(tag)) {
          return new TitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for darshan_include_benefits_item_view is invalid. Received: " + tag);
      }
      // Index 184, dialog_cod_charge_info, builds DialogCancelContinueBinding.
      case 184: {
        if ("layout/dialog_cod_charge_info_0".equals(tag)) {
          return new DialogCancelContinueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cod_charge_info is invalid. Received: " + tag);
      }
      // Index 185, dialog_payment_status, builds PaymentResultBinding.
      case 185: {
        if ("layout/dialog_payment_status_0".equals(tag)) {
          return new PaymentResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment_status is invalid. Received: " + tag);
      }
      // Index 186, discrete_scroll_view_with_title, builds SeeAllScrollBinding. Indices 187 and
      // 188 extend this name, so each needs its own exact tag.
      case 186: {
        if ("layout/discrete_scroll_view_with_title_0".equals(tag)) {
          return new SeeAllScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discrete_scroll_view_with_title is invalid. Received: " + tag);
      }
      // Index 187, discrete_scroll_view_with_title_flaunt_fragment, builds HorizontalListBinding3.
      case 187: {
        if ("layout/discrete_scroll_view_with_title_flaunt_fragment_0".equals(tag)) {
          return new HorizontalListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for discrete_scroll_view_with_title_flaunt_fragment is invalid. Received: " + tag);
      }
      // Index 188, discrete_scroll_view_with_title_imli_fragment, builds SeeAllCarouselBinding.
      case 188: {
        if ("layout/discrete_scroll_view_with_title_imli_fragment_0".equals(tag)) {
          return new SeeAllCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discrete_scroll_view_with_title_imli_fragment is invalid. Received: " + tag);
      }
      // Index 189, empty_view, builds IconTitleItemBinding.
      case 189: {
        if ("layout/empty_view_0".equals(tag)) {
          return new IconTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      // Index 190, flaunt_slider_view, builds DiscreteListBinding.
      case 190: {
        if ("layout/flaunt_slider_view_0".equals(tag)) {
          return new DiscreteListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flaunt_slider_view is invalid. Received: " + tag);
      }
      // Index 191, fragment_priretec, builds HomeTabsBindingImpl. It is the first fragment layout
      // in the table.
      case 191: {
        if ("layout/fragment_priretec_0".equals(tag)) {
          return new HomeTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_priretec is invalid. Received: " + tag);
      }
      // Index 192, fragment_cod_bill, builds BillSummaryBinding.
      case 192: {
        if ("layout/fragment_cod_bill_0".equals(tag)) {
          return new BillSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cod_bill is invalid. Received: " + tag);
      }
      // Index 193, fragment_cod_form, builds AddressFormBinding.
      case 193: {
        if ("layout/fragment_cod_form_0".equals(tag)) {
          return new AddressFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cod_form is invalid. Received: " + tag);
      }
      // Index 194, fragment_cod_zipcode_check, builds PinCodeBinding.
      case 194: {
        if ("layout/fragment_cod_zipcode_check_0".equals(tag)) {
          return new PinCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cod_zipcode_check is invalid. Received: " + tag);
      }
      // Index 195, fragment_download, builds DownloadProgressBinding.
      case 195: {
        if ("layout/fragment_download_0".equals(tag)) {
          return new DownloadProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
      }
      // Index 196, fragment_flaunt, builds HomeBinding.
      case 196: {
        if ("layout/fragment_flaunt_0".equals(tag)) {
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flaunt is invalid. Received: " + tag);
      }
      // Index 197, fragment_gold_plan, builds GoldRedeemBinding.
      case 197: {
        if ("layout/fragment_gold_plan_0".equals(tag)) {
          return new GoldRedeemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_plan is invalid. Received: " + tag);
      }
      // Index 198, fragment_home, builds HomeBinding2. A root tagged "layout/fragment_home_new2_0"
      // fails here and belongs to index 199.
      case 198: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Index 199, fragment_home_new2, builds TabbedContainerBinding.
      case 199: {
        if ("layout/fragment_home_new2_0".equals(tag)) {
          return new TabbedContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new2 is invalid. Received: " + tag);
      }
      // Index 200 closes group 3, since (200 - 1) / 50 = 3. It builds HomeScreenBinding for
      // fragment_imli.
      case 200: {
        if ("layout/fragment_imli_0".equals(tag)) {
          return new HomeScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imli is invalid. Received: " + tag);
      }
    }
    // Null only for an index outside 151 to 200.
    return null;
  }

  /**
   * Handles local indices 201 to 250, where (index - 1) / 50 = 4. Each case checks the tag first,
   * and only a match constructs the binding.
   */
  private final ViewDataBinding bindFifthGroup(DataBindingComponent component, View view,
      final int layoutId, final Object tag) {
    switch (layoutId) {
      // Index 201, fragment_live_shows, builds LiveMediaBinding. It is the first index here: 200 /
      // 50 = 4.
      case 201: {
        if ("layout/fragment_live_shows_0".equals(tag)) {
          return new LiveMediaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_shows is invalid. Received: " + tag);
      }
      // Index 202, fragment_local_playlist_download, builds MediaListBinding2.
      case 202: {
        if ("layout/fragment_local_playlist_download_0".equals(tag)) {
          return new MediaListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_playlist_download is invalid. Received: " + tag);
      }
      // Index 203, fragment_login_screen_fragment_new, builds LoginFormBinding2.
      case 203: {
        if ("layout/fragment_login_screen_fragment_new_0".equals(tag)) {
          return new LoginFormBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_screen_fragment_new is invalid. Received: " + tag);
      }
      // Index 204, fragment_more, builds ProfileMenuBindingImpl.
      case 204: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new ProfileMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      // Index 205, fragment_new_more, builds NavMenuBinding. Its tag is not a suffix variant of
      // index 204's, but it is still compared only by exact equality.
      case 205: {
        if ("layout/fragment_new_more_0".equals(tag)) {
          return new NavMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_more is invalid. Received: " + tag);
      }
      // Index 206, fragment_onboarding_choose_language, builds LanguageHeaderBinding.
      case 206: {
        if ("layout/fragment_onboarding_choose_language_0".equals(tag)) {
          return new LanguageHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_choose_language is invalid. Received: " + tag);
      }
      // Index 207, fragment_onboarding_choose_theme, builds ThemeHeaderBinding.
      case 207: {
        if ("layout/fragment_onboarding_choose_theme_0".equals(tag)) {
          return new ThemeHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_choose_theme is invalid. Received: " + tag);
      }
      // Index 208, fragment_onboarding_introduction, builds LogoCardBinding2.
      case 208: {
        if ("layout/fragment_onboarding_introduction_0".equals(tag)) {
          return new LogoCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_introduction is invalid. Received: " + tag);
      }
      // Index 209, fragment_order_history_fail, builds SubscriptionListBinding. The adapter layout
      // with the same stem is index 99.
      case 209: {
        if ("layout/fragment_order_history_fail_0".equals(tag)) {
          return new SubscriptionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history_fail is invalid. Received: " + tag);
      }
      // Index 210, fragment_order_history_success, builds SubscriptionListBinding2.
      case 210: {
        if ("layout/fragment_order_history_success_0".equals(tag)) {
          return new SubscriptionListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history_success is invalid. Received: " + tag);
      }
      // Index 211, fragment_nordenix_home, builds EmptyListBinding.
      case 211: {
        if ("layout/fragment_nordenix_home_0".equals(tag)) {
          return new EmptyListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nordenix_home is invalid. Received: " + tag);
      }
      // Index 212, fragment_playlist_landing, builds PlaylistDetailBinding.
      case 212: {
        if ("layout/fragment_playlist_landing_0".equals(tag)) {
          return new PlaylistDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_landing is invalid. Received: " + tag);
      }
      // Index 213, fragment_podcast_landing, builds PodcastDetailBinding.
      case 213: {
        if ("layout/fragment_podcast_landing_0".equals(tag)) {
          return new PodcastDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_podcast_landing is invalid. Received: " + tag);
      }
      // Index 214, fragment_reels, builds MediaPlayerBinding.
      case 214: {
        if ("layout/fragment_reels_0".equals(tag)) {
          return new MediaPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reels is invalid. Received: " + tag);
      }
      // Index 215, fragment_registration_fragment_new, builds RegisterFormBinding.
      case 215: {
        if ("layout/fragment_registration_fragment_new_0".equals(tag)) {
          return new RegisterFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_fragment_new is invalid. Received: " + tag);
      }
      // Index 216, fragment_rent_movies, builds ContainerRecyclerBinding.
      case 216: {
        if ("layout/fragment_rent_movies_0".equals(tag)) {
          return new ContainerRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_movies is invalid. Received: " + tag);
      }
      // Index 217, fragment_search_screen, builds SearchBindingImpl.
      case 217: {
        if ("layout/fragment_search_screen_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_screen is invalid. Received: " + tag);
      }
      // Index 218, fragment_sliver_plan, builds GoldFeaturesBinding. The tag keeps the layout's
      // "sliver" spelling.
      case 218: {
        if ("layout/fragment_sliver_plan_0".equals(tag)) {
          return new GoldFeaturesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sliver_plan is invalid. Received: " + tag);
      }
      // Index 219, fragment_subscrition, builds PlansBinding. The tag keeps "subscrition" as
      // spelled in the layout name.
      case 219: {
        if ("layout/fragment_subscrition_0".equals(tag)) {
          return new PlansBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscrition is invalid. Received: " + tag);
      }
      // Index 220, fragment_support_form, builds IssueFormBinding.
      case 220: {
        if ("layout/fragment_support_form_0".equals(tag)) {
          return new IssueFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_form is invalid. Received: " + tag);
      }
      // Index 221, fragment_support_issue_category, builds AppBarListBinding6.
      case 221: {
        if ("layout/fragment_support_issue_category_0".equals(tag)) {
          return new AppBarListBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_issue_category is invalid. Received: " + tag);
      }
      // Index 222, fragment_temple_list, builds QuadaNexBinding.
      case 222: {
        if ("layout/fragment_temple_list_0".equals(tag)) {
          return new QuadaNexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_temple_list is invalid. Received: " + tag);
      }
      // Index 223, fragment_upcoming, builds UpcomingMediaBinding.
      case 223: {
        if ("layout/fragment_upcoming_0".equals(tag)) {
          return new UpcomingMediaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming is invalid. Received: " + tag);
      }
      // Index 224, fragment_upcoming_new, builds MediaListBinding. It is the last fragment layout
      // in the table.
      case 224: {
        if ("layout/fragment_upcoming_new_0".equals(tag)) {
          return new MediaListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_new is invalid. Received: " + tag);
      }
      // Index 225, header_item_recycler, builds NameTitleBinding. It is the midpoint of group 4:
      // 224 / 50 = 4.
      case 225: {
        if ("layout/header_item_recycler_0".equals(tag)) {
          return new NameTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_item_recycler is invalid. Received: " + tag);
      }
      // Index 226, header_search_item_recycler, builds NameTitleBinding2.
      case 226: {
        if ("layout/header_search_item_recycler_0".equals(tag)) {
          return new NameTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for header_search_item_recycler is invalid. Received: " + tag);
      }
      // Index 227, home_tab_layout, builds LogoCardBinding.
      case 227: {
        if ("layout/home_tab_layout_0".equals(tag)) {
          return new LogoCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_layout is invalid. Received: " + tag);
      }
      // Index 228, imli_censor_tag_chip_view, builds TagItemBinding.
      case 228: {
        if ("layout/imli_censor_tag_chip_view_0".equals(tag)) {
          return new TagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for imli_censor_tag_chip_view is invalid. Received: " + tag);
      }
      // Index 229, imli_compact_player_view, builds MiniPlayerBinding.
      case 229: {
        if ("layout/imli_compact_player_view_0".equals(tag)) {
          return new MiniPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for imli_compact_player_view is invalid. Received: " + tag);
      }
      // Index 230, imli_slider_view, builds SliderBindingImpl.
      case 230: {
        if ("layout/imli_slider_view_0".equals(tag)) {
          return new SliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for imli_slider_view is invalid. Received: " + tag);
      }
      // Index 231, item_view_seasons, builds PaymentOptionBinding4.
      case 231: {
        if ("layout/item_view_seasons_0".equals(tag)) {
          return new PaymentOptionBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_seasons is invalid. Received: " + tag);
      }
      // Index 232, landscape_item_view_imli_fragment, builds PosterFrameBinding.
      case 232: {
        if ("layout/landscape_item_view_imli_fragment_0".equals(tag)) {
          return new PosterFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for landscape_item_view_imli_fragment is invalid. Received: " + tag);
      }
      // Index 233, landscape_item_view_live_fragment, builds PosterBinding2.
      case 233: {
        if ("layout/landscape_item_view_live_fragment_0".equals(tag)) {
          return new PosterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for landscape_item_view_live_fragment is invalid. Received: " + tag);
      }
      // Index 234, layout_for_video_quality, builds QualityItemBinding. Its tag begins
      // "layout/layout_", which is the folder prefix followed by the layout name.
      case 234: {
        if ("layout/layout_for_video_quality_0".equals(tag)) {
          return new QualityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_for_video_quality is invalid. Received: " + tag);
      }
      // Index 235, layout_landscape_slider_view, builds CategorySliderBinding.
      case 235: {
        if ("layout/layout_landscape_slider_view_0".equals(tag)) {
          return new CategorySliderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_landscape_slider_view is invalid. Received: " + tag);
      }
      // Index 236, layout_live_darshan_payment_view, builds PaymentOptionBinding.
      case 236: {
        if ("layout/layout_live_darshan_payment_view_0".equals(tag)) {
          return new PaymentOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_darshan_payment_view is invalid. Received: " + tag);
      }
      // Index 237, layout_player_screen_season_with_horizontal_scroll_view, builds
      // TitleRecyclerBinding.
      case 237: {
        if ("layout/layout_player_screen_season_with_horizontal_scroll_view_0".equals(tag)) {
          return new TitleRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_player_screen_season_with_horizontal_scroll_view is invalid. Received: " + tag);
      }
      // Index 238, layout_search_title_with_recview_default, builds CategoryTitleBinding.
      case 238: {
        if ("layout/layout_search_title_with_recview_default_0".equals(tag)) {
          return new CategoryTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_title_with_recview_default is invalid. Received: " + tag);
      }
      // Index 239, layout_season_with_horizontal_scroll_view, builds EpisodeChipsBinding.
      case 239: {
        if ("layout/layout_season_with_horizontal_scroll_view_0".equals(tag)) {
          return new EpisodeChipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_season_with_horizontal_scroll_view is invalid. Received: " + tag);
      }
      // Index 240, layout_single_payment_view, builds PaymentOptionBinding2.
      case 240: {
        if ("layout/layout_single_payment_view_0".equals(tag)) {
          return new PaymentOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_single_payment_view is invalid. Received: " + tag);
      }
      // Index 241, the "_for_donation" variant of index 240, builds PaymentOptionBinding3.
      case 241: {
        if ("layout/layout_single_payment_view_for_donation_0".equals(tag)) {
          return new PaymentOptionBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_single_payment_view_for_donation is invalid. Received: " + tag);
      }
      // Index 242, layout_title_with_discrete_scroll_view, builds CategorySectionBinding2.
      case 242: {
        if ("layout/layout_title_with_discrete_scroll_view_0".equals(tag)) {
          return new CategorySectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_with_discrete_scroll_view is invalid. Received: " + tag);
      }
      // Index 243, layout_title_with_horizontal_scroll_view, builds CategoryBindingImpl.
      case 243: {
        if ("layout/layout_title_with_horizontal_scroll_view_0".equals(tag)) {
          return new CategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_with_horizontal_scroll_view is invalid. Received: " + tag);
      }
      // Index 244, media_player_view, builds VideoPosterBinding.
      case 244: {
        if ("layout/media_player_view_0".equals(tag)) {
          return new VideoPosterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for media_player_view is invalid. Received: " + tag);
      }
      // Index 245, more_menu_option, builds ArrowRowBinding.
      case 245: {
        if ("layout/more_menu_option_0".equals(tag)) {
          return new ArrowRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for more_menu_option is invalid. Received: " + tag);
      }
      // Index 246, music_mini_player, builds MediaPlayerItemBinding.
      case 246: {
        if ("layout/music_mini_player_0".equals(tag)) {
          return new MediaPlayerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_mini_player is invalid. Received: " + tag);
      }
      // Index 247, music_player, builds MusicPlayerSheetBinding. The tags of indices 248 to 252
      // extend this name, and each is matched only in its own case.
      case 247: {
        if ("layout/music_player_0".equals(tag)) {
          return new MusicPlayerSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_player is invalid. Received: " + tag);
      }
      // Index 248, music_player_footer, builds BottomSheetTabsBinding.
      case 248: {
        if ("layout/music_player_footer_0".equals(tag)) {
          return new BottomSheetTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_player_footer is invalid. Received: " + tag);
      }
      // Index 249, music_player_lyrics_view, builds ConstraintRootBinding.
      case 249: {
        if ("layout/music_player_lyrics_view_0".equals(tag)) {
          return new ConstraintRootBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_player_lyrics_view is invalid. Received: " + tag);
      }
      // Index 250 closes group 4, since (250 - 1) / 50 = 4. It builds OptionItemBinding for
      // music_player_option_view.
      case 250: {
        if ("layout/music_player_option_view_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_player_option_view is invalid. Received: " + tag);
      }
    }
    // Null only for an index outside 201 to 250.
    return null;
  }

  /**
   * Handles local indices 251 to 278, where (index - 1) / 50 = 5. This range could reach 300
   * before the dispatcher runs out of cases.
   */
  private final ViewDataBinding bindSixthGroup(DataBindingComponent component, View view,
      final int layoutId, final Object tag) {
    switch (layoutId) {
      // Index 251, music_player_related_view, builds ConstraintBinding. It is the first index
      // here: 250 / 50 = 5.
      case 251: {
        if ("layout/music_player_related_view_0".equals(tag)) {
          return new ConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_player_related_view is invalid. Received: " + tag);
      }
      // Index 252, music_player_up_next_view, builds RecyclerEmptyBinding.
      case 252: {
        if ("layout/music_player_up_next_view_0".equals(tag)) {
          return new RecyclerEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for music_player_up_next_view is invalid. Received: " + tag);
      }
      // Index 253 builds LogoTitleBinding when its "_0" tag matches.
      case 253: {
        if ("layout/phone_pe_gateway_upi_apps_0".equals(tag)) {
          return new LogoTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_pe_gateway_upi_apps is invalid. Received: " + tag);
      }
      // Index 254, player_speed_single_item, builds CheckItemBinding.
      case 254: {
        if ("layout/player_speed_single_item_0".equals(tag)) {
          return new CheckItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for player_speed_single_item is invalid. Received: " + tag);
      }
      // Index 255, recycler_view_layout_flaunt_fragment, builds RecyclerViewBinding.
      case 255: {
        if ("layout/recycler_view_layout_flaunt_fragment_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_layout_flaunt_fragment is invalid. Received: " + tag);
      }
      // Index 256, recycler_view_with_title_layout_priretec_fragment, builds SectionBindingImpl.
      case 256: {
        if ("layout/recycler_view_with_title_layout_priretec_fragment_0".equals(tag)) {
          return new SectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_with_title_layout_priretec_fragment is invalid. Received: " + tag);
      }
      // Index 257, recycler_view_with_title_layout_flaunt_fragment, builds ListSectionBinding. It
      // differs from index 255 by "_with_title", so the tags never collide.
      case 257: {
        if ("layout/recycler_view_with_title_layout_flaunt_fragment_0".equals(tag)) {
          return new ListSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_with_title_layout_flaunt_fragment is invalid. Received: " + tag);
      }
      // Index 258, recycler_view_with_title_layout_imli_fragment, builds HomeSectionBinding.
      case 258: {
        if ("layout/recycler_view_with_title_layout_imli_fragment_0".equals(tag)) {
          return new HomeSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_with_title_layout_imli_fragment is invalid. Received: " + tag);
      }
      // Index 259, recycler_view_with_title_layout_live_shows_fragment, builds
      // RecyclerListBinding7.
      case 259: {
        if ("layout/recycler_view_with_title_layout_live_shows_fragment_0".equals(tag)) {
          return new RecyclerListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for recycler_view_with_title_layout_live_shows_fragment is invalid. Received: " + tag);
      }
      // Index 260, row_myrented_movie_adapter_layout, builds MoviePosterBinding.
      case 260: {
        if ("layout/row_myrented_movie_adapter_layout_0".equals(tag)) {
          return new MoviePosterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_myrented_movie_adapter_layout is invalid. Received: " + tag);
      }
      // Index 261, row_single_subscription_feature_layout, builds TitleItemBinding.
      case 261: {
        if ("layout/row_single_subscription_feature_layout_0".equals(tag)) {
          return new TitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_single_subscription_feature_layout is invalid. Received: " + tag);
      }
      // Index 262, row_subscription_list, builds PlanDetailsBinding. Index 116 uses the separate
      // PlanDetailsBinding2.
      case 262: {
        if ("layout/row_subscription_list_0".equals(tag)) {
          return new PlanDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for row_subscription_list is invalid. Received: " + tag);
      }
      // Index 263, selected_subscription_package, builds SubscribeDetailsBinding.
      case 263: {
        if ("layout/selected_subscription_package_0".equals(tag)) {
          return new SubscribeDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_subscription_package is invalid. Received: " + tag);
      }
      // Index 264, slider_item_view_flaunt_fragment, builds PosterCardBinding2.
      case 264: {
        if ("layout/slider_item_view_flaunt_fragment_0".equals(tag)) {
          return new PosterCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_item_view_flaunt_fragment is invalid. Received: " + tag);
      }
      // Index 265, slider_item_view_imli_fragment, builds PosterItemBinding3.
      case 265: {
        if ("layout/slider_item_view_imli_fragment_0".equals(tag)) {
          return new PosterItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_item_view_imli_fragment is invalid. Received: " + tag);
      }
      // Index 266, subscription_current_layout_gold, builds PriceDetailsBinding.
      case 266: {
        if ("layout/subscription_current_layout_gold_0".equals(tag)) {
          return new PriceDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_current_layout_gold is invalid. Received: " + tag);
      }
      // Index 267, subscription_current_layout_silver, builds SubscriptionDetailsBinding.
      case 267: {
        if ("layout/subscription_current_layout_silver_0".equals(tag)) {
          return new SubscriptionDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_current_layout_silver is invalid. Received: " + tag);
      }
      // Index 268, subscription_image_title_with_recycler_view_layout, builds LogoListBinding. The
      // "temple_" prefixed variant is index 273.
      case 268: {
        if ("layout/subscription_image_title_with_recycler_view_layout_0".equals(tag)) {
          return new LogoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_image_title_with_recycler_view_layout is invalid. Received: " + tag);
      }
      // Index 269, subscription_info_dialog, builds PlanDetailBindingImpl.
      case 269: {
        if ("layout/subscription_info_dialog_0".equals(tag)) {
          return new PlanDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_info_dialog is invalid. Received: " + tag);
      }
      // Index 270, subscription_plan_features_layout, builds FeatureItemBinding2. The temple
      // variant at index 275 uses FeatureItemBinding.
      case 270: {
        if ("layout/subscription_plan_features_layout_0".equals(tag)) {
          return new FeatureItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_plan_features_layout is invalid. Received: " + tag);
      }
      // Index 271, temple_current_subscription_plan_layout, builds ActiveSubscriptionBinding.
      case 271: {
        if ("layout/temple_current_subscription_plan_layout_0".equals(tag)) {
          return new ActiveSubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for temple_current_subscription_plan_layout is invalid. Received: " + tag);
      }
      // Index 272, temple_details_options_item_view, builds DonateBinding.
      case 272: {
        if ("layout/temple_details_options_item_view_0".equals(tag)) {
          return new DonateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for temple_details_options_item_view is invalid. Received: " + tag);
      }
      // Index 273, temple_subscription_image_title_with_recycler_view_layout, builds
      // SectionHeaderBinding.
      case 273: {
        if ("layout/temple_subscription_image_title_with_recycler_view_layout_0".equals(tag)) {
          return new SectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for temple_subscription_image_title_with_recycler_view_layout is invalid. Received: " + tag);
      }
      // Index 274, temple_subscription_package_category_layout, builds PackageItemBinding.
      case 274: {
        if ("layout/temple_subscription_package_category_layout_0".equals(tag)) {
          return new PackageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for temple_subscription_package_category_layout is invalid. Received: " + tag);
      }
      // Index 275, temple_subscription_plan_features_layout, builds FeatureItemBinding.
      case 275: {
        if ("layout/temple_subscription_plan_features_layout_0".equals(tag)) {
          return new FeatureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for temple_subscription_plan_features_layout is invalid. Received: " + tag);
      }
      // Index 276, temple_subscription_sub_package_layout, builds SubscriptionCardBinding.
      case 276: {
        if ("layout/temple_subscription_sub_package_layout_0".equals(tag)) {
          return new SubscriptionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for temple_subscription_sub_package_layout is invalid. Received: " + tag);
      }
      // Index 277, title_with_container_for_show_cast_genres_rating, builds TitleContainerBinding.
      case 277: {
        if ("layout/title_with_container_for_show_cast_genres_rating_0".equals(tag)) {
          return new TitleContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for title_with_container_for_show_cast_genres_rating is invalid. Received: " + tag);
      }
      // Index 278 is the highest index, since (278 - 1) / 50 = 5. It builds LottieItemBinding for
      // vip_darshan_type_item_view.
      case 278: {
        if ("layout/vip_darshan_type_item_view_0".equals(tag)) {
          return new LottieItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_darshan_type_item_view is invalid. Received: " + tag);
      }
    }
    // Null for any index outside 251 to 278, including 279 to 300, which the dispatcher would send
    // here but no case handles.
    return null;
  }

  /**
   * Entry point for a single root view. It resolves the resource id to a local index, requires a
   * tag on the view, and hands off to the group method that owns the index. Any binding built
   * comes from the group method, whose tag check may throw IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id absent from LAYOUT_IDS reads as 0 rather than throwing.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only indices from 1 upward are handled. The 0 of an unknown layout skips straight to the
    // final null without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts are never
      // required to carry one.
      final Object tag = view.getTag();
      // A null tag is rejected here with RuntimeException, before any group method runs. The group
      // methods would otherwise report it as an invalid tag through IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each group method handles 50 consecutive layout indices.
      switch((localizedLayoutId - 1) / 50) {
        // Indices 1 to 50. For example, index 50 gives 49 / 50 = 0 and lands here.
        case 0: {
          return bindFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100. Index 51 gives 50 / 50 = 1.
        case 1: {
          return bindSecondGroup(component, view, localizedLayoutId, tag);
        }
        // Indices 101 to 150. Index 150 gives 149 / 50 = 2.
        case 2: {
          return bindThirdGroup(component, view, localizedLayoutId, tag);
        }
        // Indices 151 to 200. Index 151 gives 150 / 50 = 3.
        case 3: {
          return bindFourthGroup(component, view, localizedLayoutId, tag);
        }
        // Indices 201 to 250. Index 250 gives 249 / 50 = 4.
        case 4: {
          return bindFifthGroup(component, view, localizedLayoutId, tag);
        }
        // Indices 251 to 278. Index 278 gives 277 / 50 = 5, the last group in use.
        case 5: {
          return bindSixthGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null when the layout id is not in LAYOUT_IDS, and also if an index ever produced a group
    // number above 5.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It returns null for a null or empty array
   * and for an unknown layout id. For a known layout it still requires views[0] to carry a tag and
   * throws RuntimeException if it does not. It then returns null, because this method has no case
   * that constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-for-missing lookup as the single-view method.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw, whether or not the layout is known.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id. It returns 0 for a null tag and
   * for a tag not in the table. Example: "layout/app_bar_0" yields R.layout.app_bar, while
   * "layout/app_bar_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before touching InnerLayoutIdLookup means a null tag never triggers building the
    // 278-entry map.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys initializes the holder class, which runs its static block once. JVM
    // class initialization makes that one-time build thread-safe.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer only when it is present. A missing tag becomes 0, the same "unknown"
    // value that LAYOUT_IDS uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. SparseArray.get returns null
   * for an id that has no entry, so only 0 gets a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /** Tag of each layout's root ("layout/<name>_0") to its layout id, for DataBindingUtil.bind. */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 278 becomes a table of 512 buckets. At the default load factor of
     * 0.75 that allows 384 entries, so the 278 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(278);

    static {
      // Entries run in the same order as the indices 1 to 278 in LAYOUT_IDS. Each key must equal,
      // character for character, the tag tested in the matching group case, or getLayoutId and
      // getDataBinder would disagree about the layout. A repeated key would overwrite the earlier
      // value.
      sKeys.put("layout/activity_active_subscriptions_0", R.layout.activity_active_subscriptions);
      sKeys.put("layout/activity_amazon_pay_payment_0", R.layout.activity_amazon_pay_payment);
      sKeys.put("layout/activity_app_lock_0", R.layout.activity_app_lock);
      sKeys.put("layout/activity_app_settings_0", R.layout.activity_app_settings);
      sKeys.put("layout/activity_apple_signin_0", R.layout.activity_apple_signin);
      sKeys.put("layout/activity_cash_on_delivery_0", R.layout.activity_cash_on_delivery);
      sKeys.put("layout/activity_change_language_0", R.layout.activity_change_language);
      sKeys.put("layout/activity_change_password2_0", R.layout.activity_change_password2);
      sKeys.put("layout/activity_choose_amount_0", R.layout.activity_choose_amount);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_donation_personal_details_form_0", R.layout.activity_donation_personal_details_form);
      sKeys.put("layout/activity_donation_razorpay_0", R.layout.activity_donation_razorpay);
      sKeys.put("layout/activity_downloaded_episodes_0", R.layout.activity_downloaded_episodes);
      sKeys.put("layout/activity_downloaded_player_0", R.layout.activity_downloaded_player);
      sKeys.put("layout/activity_episode_history_0", R.layout.activity_episode_history);
      sKeys.put("layout/activity_forgot_password_new_0", R.layout.activity_forgot_password_new);
      sKeys.put("layout/activity_home_screen_0", R.layout.activity_home_screen);
      sKeys.put("layout/activity_imli_offline_player_0", R.layout.activity_imli_offline_player);
      sKeys.put("layout/activity_imli_player_0", R.layout.activity_imli_player);
      sKeys.put("layout/activity_legal_details_view_0", R.layout.activity_legal_details_view);
      sKeys.put("layout/activity_live_darshan_paypal_0", R.layout.activity_live_darshan_paypal);
      sKeys.put("layout/activity_live_darshan_phone_pe_0", R.layout.activity_live_darshan_phone_pe);
      sKeys.put("layout/activity_live_media_0", R.layout.activity_live_media);
      sKeys.put("layout/activity_live_player_0", R.layout.activity_live_player);
      sKeys.put("layout/activity_live_subscription_0", R.layout.activity_live_subscription);
      sKeys.put("layout/activity_local_playlist_downloaded_episodes_0", R.layout.activity_local_playlist_downloaded_episodes);
      sKeys.put("layout/activity_login_or_registration_new_0", R.layout.activity_login_or_registration_new);
      sKeys.put("layout/activity_main_v2_0", R.layout.activity_main_v2);
      sKeys.put("layout/activity_media_landing_0", R.layout.activity_media_landing);
      sKeys.put("layout/activity_my_vip_darshan_bookings_0", R.layout.activity_my_vip_darshan_bookings);
      sKeys.put("layout/activity_new_subscription_0", R.layout.activity_new_subscription);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_on_boarding_screens_0", R.layout.activity_on_boarding_screens);
      sKeys.put("layout/activity_order_history_0", R.layout.activity_order_history);
      sKeys.put("layout/activity_payment_gateways_dialog_0", R.layout.activity_payment_gateways_dialog);
      sKeys.put("layout/activity_phone_pe_0", R.layout.activity_phone_pe);
      sKeys.put("layout/activity_phone_pe_qr_0", R.layout.activity_phone_pe_qr);
      sKeys.put("layout/activity_phone_pe_qr_ppv_0", R.layout.activity_phone_pe_qr_ppv);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_playlist_landing_0", R.layout.activity_playlist_landing);
      sKeys.put("layout/activity_podcast_landing_0", R.layout.activity_podcast_landing);
      sKeys.put("layout/activity_ppv_host_0", R.layout.activity_ppv_host);
      sKeys.put("layout/activity_ppv_payment_gateways_dialog_0", R.layout.activity_ppv_payment_gateways_dialog);
      sKeys.put("layout/activity_ppv_phone_pe_0", R.layout.activity_ppv_phone_pe);
      sKeys.put("layout/activity_private_playlist_0", R.layout.activity_private_playlist);
      sKeys.put("layout/activity_profile_settings_0", R.layout.activity_profile_settings);
      sKeys.put("layout/activity_razor_pay_0", R.layout.activity_razor_pay);
      sKeys.put("layout/activity_reels_0", R.layout.activity_reels);
      sKeys.put("layout/activity_syriro_list_0", R.layout.activity_syriro_list);
      // Key for local index 50, the last layout in bindFirstGroup's range.
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_speed_test_0", R.layout.activity_speed_test);
      sKeys.put("layout/activity_subscription_new_0", R.layout.activity_subscription_new);
      sKeys.put("layout/activity_support_screen_0", R.layout.activity_support_screen);
      sKeys.put("layout/activity_support_screen_new_0", R.layout.activity_support_screen_new);
      sKeys.put("layout/activity_temple_details_0", R.layout.activity_temple_details);
      sKeys.put("layout/activity_temple_gallery_0", R.layout.activity_temple_gallery);
      sKeys.put("layout/activity_temple_list_0", R.layout.activity_temple_list);
      sKeys.put("layout/activity_temple_live_player_0", R.layout.activity_temple_live_player);
      sKeys.put("layout/activity_temple_search_0", R.layout.activity_temple_search);
      sKeys.put("layout/activity_truecaller_sign_in_0", R.layout.activity_truecaller_sign_in);
      sKeys.put("layout/activity_upcoming_preview_activty_0", R.layout.activity_upcoming_preview_activty);
      sKeys.put("layout/activity_upcoming_story_activty_0", R.layout.activity_upcoming_story_activty);
      sKeys.put("layout/activity_view_more_by_category_0", R.layout.activity_view_more_by_category);
      sKeys.put("layout/activity_vip_darshan_0", R.layout.activity_vip_darshan);
      sKeys.put("layout/activity_vip_darshan_personal_details_form_0", R.layout.activity_vip_darshan_personal_details_form);
      sKeys.put("layout/activity_watch_0", R.layout.activity_watch);
      sKeys.put("layout/activity_watch_later_list_0", R.layout.activity_watch_later_list);
      sKeys.put("layout/adapter_priretec_screen_types_0", R.layout.adapter_priretec_screen_types);
      sKeys.put("layout/adapter_cast_rec_view_layout_0", R.layout.adapter_cast_rec_view_layout);
      sKeys.put("layout/adapter_centered_zoom_recview_layout_0", R.layout.adapter_centered_zoom_recview_layout);
      sKeys.put("layout/adapter_centered_zoom_recview_ppv_layout_0", R.layout.adapter_centered_zoom_recview_ppv_layout);
      sKeys.put("layout/adapter_circle_poster_ui_recview_layout_0", R.layout.adapter_circle_poster_ui_recview_layout);
      sKeys.put("layout/adapter_circle_poster_ui_recview_ppv_layout_0", R.layout.adapter_circle_poster_ui_recview_ppv_layout);
      sKeys.put("layout/adapter_continue_watching_poster_0", R.layout.adapter_continue_watching_poster);
      sKeys.put("layout/adapter_continue_watching_rec_view_layout_0", R.layout.adapter_continue_watching_rec_view_layout);
      sKeys.put("layout/adapter_country_isd_view_0", R.layout.adapter_country_isd_view);
      sKeys.put("layout/adapter_downloaded_episodes_view_0", R.layout.adapter_downloaded_episodes_view);
      sKeys.put("layout/adapter_episode_with_watching_progress_0", R.layout.adapter_episode_with_watching_progress);
      sKeys.put("layout/adapter_episodes_rec_view_layout_0", R.layout.adapter_episodes_rec_view_layout);
      sKeys.put("layout/adapter_for_downloaded_playlist_0", R.layout.adapter_for_downloaded_playlist);
      sKeys.put("layout/adapter_for_single_or_parent_media_download_0", R.layout.adapter_for_single_or_parent_media_download);
      sKeys.put("layout/adapter_gold_subscription_package_0", R.layout.adapter_gold_subscription_package);
      sKeys.put("layout/adapter_home_screen_types_0", R.layout.adapter_home_screen_types);
      sKeys.put("layout/adapter_home_upcoming_ui_recview_layout_0", R.layout.adapter_home_upcoming_ui_recview_layout);
      sKeys.put("layout/adapter_imli_more_like_this_rec_view_layout_0", R.layout.adapter_imli_more_like_this_rec_view_layout);
      sKeys.put("layout/adapter_lanscape_small_rec_view_layout_0", R.layout.adapter_lanscape_small_rec_view_layout);
      sKeys.put("layout/adapter_lanscape_small_rec_view_ppv_layout_0", R.layout.adapter_lanscape_small_rec_view_ppv_layout);
      sKeys.put("layout/adapter_large_poster_0", R.layout.adapter_large_poster);
      sKeys.put("layout/adapter_live_darshan_temple_rec_view_layout_0", R.layout.adapter_live_darshan_temple_rec_view_layout);
      sKeys.put("layout/adapter_live_media_recview_layout_0", R.layout.adapter_live_media_recview_layout);
      sKeys.put("layout/adapter_lyrics_list_0", R.layout.adapter_lyrics_list);
      sKeys.put("layout/adapter_more_by_category_result_0", R.layout.adapter_more_by_category_result);
      sKeys.put("layout/adapter_more_like_this_rec_view_layout_0", R.layout.adapter_more_like_this_rec_view_layout);
      sKeys.put("layout/adapter_multi_attachment_recview_layout_0", R.layout.adapter_multi_attachment_recview_layout);
      sKeys.put("layout/adapter_mw_track_list_0", R.layout.adapter_mw_track_list);
      sKeys.put("layout/adapter_my_bookings_0", R.layout.adapter_my_bookings);
      sKeys.put("layout/adapter_notification_recview_layout_0", R.layout.adapter_notification_recview_layout);
      sKeys.put("layout/adapter_numbered_poster_0", R.layout.adapter_numbered_poster);
      sKeys.put("layout/adapter_order_history_fail_0", R.layout.adapter_order_history_fail);
      // Key for local index 100, the end of bindSecondGroup's range.
      sKeys.put("layout/adapter_order_history_success_0", R.layout.adapter_order_history_success);
      sKeys.put("layout/adapter_play_screen_episode_or_season_view_layout_0", R.layout.adapter_play_screen_episode_or_season_view_layout);
      sKeys.put("layout/adapter_playlist_media_list_0", R.layout.adapter_playlist_media_list);
      sKeys.put("layout/adapter_podcast_episode_list_0", R.layout.adapter_podcast_episode_list);
      sKeys.put("layout/adapter_portrait_small_rec_view_layout_0", R.layout.adapter_portrait_small_rec_view_layout);
      sKeys.put("layout/adapter_portrait_small_rec_view_ppv_layout_0", R.layout.adapter_portrait_small_rec_view_ppv_layout);
      sKeys.put("layout/adapter_private_play_list_0", R.layout.adapter_private_play_list);
      sKeys.put("layout/adapter_reels_item_view_0", R.layout.adapter_reels_item_view);
      sKeys.put("layout/adapter_search_landscape_rec_view_layout_0", R.layout.adapter_search_landscape_rec_view_layout);
      sKeys.put("layout/adapter_search_nested_recview_layout_0", R.layout.adapter_search_nested_recview_layout);
      sKeys.put("layout/adapter_search_popular_rec_view_layout_0", R.layout.adapter_search_popular_rec_view_layout);
      sKeys.put("layout/adapter_search_portrait_rec_view_layout_0", R.layout.adapter_search_portrait_rec_view_layout);
      sKeys.put("layout/adapter_search_result_0", R.layout.adapter_search_result);
      sKeys.put("layout/adapter_search_result_default_0", R.layout.adapter_search_result_default);
      sKeys.put("layout/adapter_search_temple_0", R.layout.adapter_search_temple);
      sKeys.put("layout/adapter_selected_gold_subscription_package_0", R.layout.adapter_selected_gold_subscription_package);
      sKeys.put("layout/adapter_selected_silver_subscription_package_0", R.layout.adapter_selected_silver_subscription_package);
      sKeys.put("layout/adapter_silver_subscription_package_0", R.layout.adapter_silver_subscription_package);
      sKeys.put("layout/adapter_similar_temple_rec_view_layout_0", R.layout.adapter_similar_temple_rec_view_layout);
      sKeys.put("layout/adapter_small_poster_0", R.layout.adapter_small_poster);
      sKeys.put("layout/adapter_square_live_rec_view_layout_0", R.layout.adapter_square_live_rec_view_layout);
      sKeys.put("layout/adapter_subscription_base_plan_0", R.layout.adapter_subscription_base_plan);
      sKeys.put("layout/adapter_subscription_combo_plan_0", R.layout.adapter_subscription_combo_plan);
      sKeys.put("layout/adapter_subscription_current_plan_0", R.layout.adapter_subscription_current_plan);
      sKeys.put("layout/adapter_subscription_user_special_plan_0", R.layout.adapter_subscription_user_special_plan);
      sKeys.put("layout/adapter_support_issue_category_0", R.layout.adapter_support_issue_category);
      sKeys.put("layout/adapter_tabbar_flaunt_rec_view_layout_0", R.layout.adapter_tabbar_flaunt_rec_view_layout);
      sKeys.put("layout/adapter_temple_centered_recview_layout_0", R.layout.adapter_temple_centered_recview_layout);
      sKeys.put("layout/adapter_temple_list_recview_layout_0", R.layout.adapter_temple_list_recview_layout);
      sKeys.put("layout/adapter_trailer_and_extras_rec_view_layout_0", R.layout.adapter_trailer_and_extras_rec_view_layout);
      sKeys.put("layout/adapter_trending_recview_layout_0", R.layout.adapter_trending_recview_layout);
      sKeys.put("layout/adapter_trending_recview_ppv_layout_0", R.layout.adapter_trending_recview_ppv_layout);
      sKeys.put("layout/adapter_upcoming_recview_layout_0", R.layout.adapter_upcoming_recview_layout);
      sKeys.put("layout/adapter_vip_darshan_date_0", R.layout.adapter_vip_darshan_date);
      sKeys.put("layout/adapter_watch_history_0", R.layout.adapter_watch_history);
      sKeys.put("layout/adapter_watch_history_episode_0", R.layout.adapter_watch_history_episode);
      sKeys.put("layout/adapter_watch_later_list_0", R.layout.adapter_watch_later_list);
      sKeys.put("layout/alert_dialog_code_applied_0", R.layout.alert_dialog_code_applied);
      sKeys.put("layout/alert_dialog_for_episodes_player_0", R.layout.alert_dialog_for_episodes_player);
      sKeys.put("layout/alert_dialog_for_home_screen_types_0", R.layout.alert_dialog_for_home_screen_types);
      sKeys.put("layout/alert_dialog_for_notification_permission_request_0", R.layout.alert_dialog_for_notification_permission_request);
      sKeys.put("layout/alert_dialog_for_rich_notification_0", R.layout.alert_dialog_for_rich_notification);
      sKeys.put("layout/alert_dialog_for_sms_permission_request_0", R.layout.alert_dialog_for_sms_permission_request);
      sKeys.put("layout/alert_dialog_order_placed_successfully_0", R.layout.alert_dialog_order_placed_successfully);
      sKeys.put("layout/alert_dialog_play_back_speed_0", R.layout.alert_dialog_play_back_speed);
      sKeys.put("layout/alert_dialog_social_login_redirection_view_0", R.layout.alert_dialog_social_login_redirection_view);
      sKeys.put("layout/app_bar_0", R.layout.app_bar);
      sKeys.put("layout/priretec_ad_container_0", R.layout.priretec_ad_container);
      sKeys.put("layout/priretec_layout_landscape_slider_view_0", R.layout.priretec_layout_landscape_slider_view);
      sKeys.put("layout/priretec_layout_title_with_discrete_scroll_view_0", R.layout.priretec_layout_title_with_discrete_scroll_view);
      // Key for local index 150, the end of bindThirdGroup's range.
      sKeys.put("layout/priretec_layout_title_with_horizontal_scroll_view_0", R.layout.priretec_layout_title_with_horizontal_scroll_view);
      sKeys.put("layout/priretec_slider_view_0", R.layout.priretec_slider_view);
      sKeys.put("layout/beneficiary_items_layout_0", R.layout.beneficiary_items_layout);
      sKeys.put("layout/bill_entry_item_view_0", R.layout.bill_entry_item_view);
      sKeys.put("layout/bottom_nav_bar_item_view_0", R.layout.bottom_nav_bar_item_view);
      sKeys.put("layout/bottom_nav_bar_view_0", R.layout.bottom_nav_bar_view);
      sKeys.put("layout/bottom_sheet_create_playlist_0", R.layout.bottom_sheet_create_playlist);
      sKeys.put("layout/bottom_sheet_for_accept_full_name_0", R.layout.bottom_sheet_for_accept_full_name);
      sKeys.put("layout/bottom_sheet_for_attachment_options_0", R.layout.bottom_sheet_for_attachment_options);
      sKeys.put("layout/bottom_sheet_for_choose_darshan_type_0", R.layout.bottom_sheet_for_choose_darshan_type);
      sKeys.put("layout/bottom_sheet_for_choose_date_vip_darshan_0", R.layout.bottom_sheet_for_choose_date_vip_darshan);
      sKeys.put("layout/bottom_sheet_for_choose_payment_method_for_donation_0", R.layout.bottom_sheet_for_choose_payment_method_for_donation);
      sKeys.put("layout/bottom_sheet_for_choose_payment_method_for_vip_darshan_0", R.layout.bottom_sheet_for_choose_payment_method_for_vip_darshan);
      sKeys.put("layout/bottom_sheet_for_choose_time_slot_vip_darshan_0", R.layout.bottom_sheet_for_choose_time_slot_vip_darshan);
      sKeys.put("layout/bottom_sheet_for_delete_account_otp_0", R.layout.bottom_sheet_for_delete_account_otp);
      sKeys.put("layout/bottom_sheet_for_intent_sms_conformation_0", R.layout.bottom_sheet_for_intent_sms_conformation);
      sKeys.put("layout/bottom_sheet_for_isd_code_0", R.layout.bottom_sheet_for_isd_code);
      sKeys.put("layout/bottom_sheet_for_login_otp_0", R.layout.bottom_sheet_for_login_otp);
      sKeys.put("layout/bottom_sheet_for_media_extra_info_0", R.layout.bottom_sheet_for_media_extra_info);
      sKeys.put("layout/bottom_sheet_for_my_bookings_options_0", R.layout.bottom_sheet_for_my_bookings_options);
      sKeys.put("layout/bottom_sheet_for_recover_account_otp_0", R.layout.bottom_sheet_for_recover_account_otp);
      sKeys.put("layout/bottom_sheet_for_terms_and_condition_vip_darshan_booking_0", R.layout.bottom_sheet_for_terms_and_condition_vip_darshan_booking);
      sKeys.put("layout/bottom_sheet_for_verify_sms_0", R.layout.bottom_sheet_for_verify_sms);
      sKeys.put("layout/bottom_sheet_for_video_quality_0", R.layout.bottom_sheet_for_video_quality);
      sKeys.put("layout/bottom_sheet_music_player_options_0", R.layout.bottom_sheet_music_player_options);
      sKeys.put("layout/bottom_sheet_my_playlist_0", R.layout.bottom_sheet_my_playlist);
      sKeys.put("layout/bottom_sheet_ppv_pay_priretec_0", R.layout.bottom_sheet_ppv_pay_priretec);
      sKeys.put("layout/bottomsheet_for_vip_darshan_personal_info_0", R.layout.bottomsheet_for_vip_darshan_personal_info);
      sKeys.put("layout/choose_amount_radio_group_item_0", R.layout.choose_amount_radio_group_item);
      sKeys.put("layout/choose_vip_darshan_date_radio_group_item_0", R.layout.choose_vip_darshan_date_radio_group_item);
      sKeys.put("layout/current_subscription_plan_layout_0", R.layout.current_subscription_plan_layout);
      sKeys.put("layout/custom_radio_group_item_0", R.layout.custom_radio_group_item);
      sKeys.put("layout/custom_view_upcoming_story_0", R.layout.custom_view_upcoming_story);
      sKeys.put("layout/darshan_include_benefits_item_view_0", R.layout.darshan_include_benefits_item_view);
      sKeys.put("layout/dialog_cod_charge_info_0", R.layout.dialog_cod_charge_info);
      sKeys.put("layout/dialog_payment_status_0", R.layout.dialog_payment_status);
      sKeys.put("layout/discrete_scroll_view_with_title_0", R.layout.discrete_scroll_view_with_title);
      sKeys.put("layout/discrete_scroll_view_with_title_flaunt_fragment_0", R.layout.discrete_scroll_view_with_title_flaunt_fragment);
      sKeys.put("layout/discrete_scroll_view_with_title_imli_fragment_0", R.layout.discrete_scroll_view_with_title_imli_fragment);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/flaunt_slider_view_0", R.layout.flaunt_slider_view);
      sKeys.put("layout/fragment_priretec_0", R.layout.fragment_priretec);
      sKeys.put("layout/fragment_cod_bill_0", R.layout.fragment_cod_bill);
      sKeys.put("layout/fragment_cod_form_0", R.layout.fragment_cod_form);
      sKeys.put("layout/fragment_cod_zipcode_check_0", R.layout.fragment_cod_zipcode_check);
      sKeys.put("layout/fragment_download_0", R.layout.fragment_download);
      sKeys.put("layout/fragment_flaunt_0", R.layout.fragment_flaunt);
      sKeys.put("layout/fragment_gold_plan_0", R.layout.fragment_gold_plan);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_new2_0", R.layout.fragment_home_new2);
      // Key for local index 200, the end of bindFourthGroup's range.
      sKeys.put("layout/fragment_imli_0", R.layout.fragment_imli);
      sKeys.put("layout/fragment_live_shows_0", R.layout.fragment_live_shows);
      sKeys.put("layout/fragment_local_playlist_download_0", R.layout.fragment_local_playlist_download);
      sKeys.put("layout/fragment_login_screen_fragment_new_0", R.layout.fragment_login_screen_fragment_new);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_new_more_0", R.layout.fragment_new_more);
      sKeys.put("layout/fragment_onboarding_choose_language_0", R.layout.fragment_onboarding_choose_language);
      sKeys.put("layout/fragment_onboarding_choose_theme_0", R.layout.fragment_onboarding_choose_theme);
      sKeys.put("layout/fragment_onboarding_introduction_0", R.layout.fragment_onboarding_introduction);
      sKeys.put("layout/fragment_order_history_fail_0", R.layout.fragment_order_history_fail);
      sKeys.put("layout/fragment_order_history_success_0", R.layout.fragment_order_history_success);
      sKeys.put("layout/fragment_nordenix_home_0", R.layout.fragment_nordenix_home);
      sKeys.put("layout/fragment_playlist_landing_0", R.layout.fragment_playlist_landing);
      sKeys.put("layout/fragment_podcast_landing_0", R.layout.fragment_podcast_landing);
      sKeys.put("layout/fragment_reels_0", R.layout.fragment_reels);
      sKeys.put("layout/fragment_registration_fragment_new_0", R.layout.fragment_registration_fragment_new);
      sKeys.put("layout/fragment_rent_movies_0", R.layout.fragment_rent_movies);
      sKeys.put("layout/fragment_search_screen_0", R.layout.fragment_search_screen);
      sKeys.put("layout/fragment_sliver_plan_0", R.layout.fragment_sliver_plan);
      sKeys.put("layout/fragment_subscrition_0", R.layout.fragment_subscrition);
      sKeys.put("layout/fragment_support_form_0", R.layout.fragment_support_form);
      sKeys.put("layout/fragment_support_issue_category_0", R.layout.fragment_support_issue_category);
      sKeys.put("layout/fragment_temple_list_0", R.layout.fragment_temple_list);
      sKeys.put("layout/fragment_upcoming_0", R.layout.fragment_upcoming);
      sKeys.put("layout/fragment_upcoming_new_0", R.layout.fragment_upcoming_new);
      sKeys.put("layout/header_item_recycler_0", R.layout.header_item_recycler);
      sKeys.put("layout/header_search_item_recycler_0", R.layout.header_search_item_recycler);
      sKeys.put("layout/home_tab_layout_0", R.layout.home_tab_layout);
      sKeys.put("layout/imli_censor_tag_chip_view_0", R.layout.imli_censor_tag_chip_view);
      sKeys.put("layout/imli_compact_player_view_0", R.layout.imli_compact_player_view);
      sKeys.put("layout/imli_slider_view_0", R.layout.imli_slider_view);
      sKeys.put("layout/item_view_seasons_0", R.layout.item_view_seasons);
      sKeys.put("layout/landscape_item_view_imli_fragment_0", R.layout.landscape_item_view_imli_fragment);
      sKeys.put("layout/landscape_item_view_live_fragment_0", R.layout.landscape_item_view_live_fragment);
      sKeys.put("layout/layout_for_video_quality_0", R.layout.layout_for_video_quality);
      sKeys.put("layout/layout_landscape_slider_view_0", R.layout.layout_landscape_slider_view);
      sKeys.put("layout/layout_live_darshan_payment_view_0", R.layout.layout_live_darshan_payment_view);
      sKeys.put("layout/layout_player_screen_season_with_horizontal_scroll_view_0", R.layout.layout_player_screen_season_with_horizontal_scroll_view);
      sKeys.put("layout/layout_search_title_with_recview_default_0", R.layout.layout_search_title_with_recview_default);
      sKeys.put("layout/layout_season_with_horizontal_scroll_view_0", R.layout.layout_season_with_horizontal_scroll_view);
      sKeys.put("layout/layout_single_payment_view_0", R.layout.layout_single_payment_view);
      sKeys.put("layout/layout_single_payment_view_for_donation_0", R.layout.layout_single_payment_view_for_donation);
      sKeys.put("layout/layout_title_with_discrete_scroll_view_0", R.layout.layout_title_with_discrete_scroll_view);
      sKeys.put("layout/layout_title_with_horizontal_scroll_view_0", R.layout.layout_title_with_horizontal_scroll_view);
      sKeys.put("layout/media_player_view_0", R.layout.media_player_view);
      sKeys.put("layout/more_menu_option_0", R.layout.more_menu_option);
      sKeys.put("layout/music_mini_player_0", R.layout.music_mini_player);
      sKeys.put("layout/music_player_0", R.layout.music_player);
      sKeys.put("layout/music_player_footer_0", R.layout.music_player_footer);
      sKeys.put("layout/music_player_lyrics_view_0", R.layout.music_player_lyrics_view);
      // Key for local index 250, the end of bindFifthGroup's range.
      sKeys.put("layout/music_player_option_view_0", R.layout.music_player_option_view);
      sKeys.put("layout/music_player_related_view_0", R.layout.music_player_related_view);
      sKeys.put("layout/music_player_up_next_view_0", R.layout.music_player_up_next_view);
      sKeys.put("layout/phone_pe_gateway_upi_apps_0", R.layout.phone_pe_gateway_upi_apps);
      sKeys.put("layout/player_speed_single_item_0", R.layout.player_speed_single_item);
      sKeys.put("layout/recycler_view_layout_flaunt_fragment_0", R.layout.recycler_view_layout_flaunt_fragment);
      sKeys.put("layout/recycler_view_with_title_layout_priretec_fragment_0", R.layout.recycler_view_with_title_layout_priretec_fragment);
      sKeys.put("layout/recycler_view_with_title_layout_flaunt_fragment_0", R.layout.recycler_view_with_title_layout_flaunt_fragment);
      sKeys.put("layout/recycler_view_with_title_layout_imli_fragment_0", R.layout.recycler_view_with_title_layout_imli_fragment);
      sKeys.put("layout/recycler_view_with_title_layout_live_shows_fragment_0", R.layout.recycler_view_with_title_layout_live_shows_fragment);
      sKeys.put("layout/row_myrented_movie_adapter_layout_0", R.layout.row_myrented_movie_adapter_layout);
      sKeys.put("layout/row_single_subscription_feature_layout_0", R.layout.row_single_subscription_feature_layout);
      sKeys.put("layout/row_subscription_list_0", R.layout.row_subscription_list);
      sKeys.put("layout/selected_subscription_package_0", R.layout.selected_subscription_package);
      sKeys.put("layout/slider_item_view_flaunt_fragment_0", R.layout.slider_item_view_flaunt_fragment);
      sKeys.put("layout/slider_item_view_imli_fragment_0", R.layout.slider_item_view_imli_fragment);
      sKeys.put("layout/subscription_current_layout_gold_0", R.layout.subscription_current_layout_gold);
      sKeys.put("layout/subscription_current_layout_silver_0", R.layout.subscription_current_layout_silver);
      sKeys.put("layout/subscription_image_title_with_recycler_view_layout_0", R.layout.subscription_image_title_with_recycler_view_layout);
      sKeys.put("layout/subscription_info_dialog_0", R.layout.subscription_info_dialog);
      sKeys.put("layout/subscription_plan_features_layout_0", R.layout.subscription_plan_features_layout);
      sKeys.put("layout/temple_current_subscription_plan_layout_0", R.layout.temple_current_subscription_plan_layout);
      sKeys.put("layout/temple_details_options_item_view_0", R.layout.temple_details_options_item_view);
      sKeys.put("layout/temple_subscription_image_title_with_recycler_view_layout_0", R.layout.temple_subscription_image_title_with_recycler_view_layout);
      sKeys.put("layout/temple_subscription_package_category_layout_0", R.layout.temple_subscription_package_category_layout);
      sKeys.put("layout/temple_subscription_plan_features_layout_0", R.layout.temple_subscription_plan_features_layout);
      sKeys.put("layout/temple_subscription_sub_package_layout_0", R.layout.temple_subscription_sub_package_layout);
      sKeys.put("layout/title_with_container_for_show_cast_genres_rating_0", R.layout.title_with_container_for_show_cast_genres_rating);
      // The 278th and last key, matching index 278 in LAYOUT_IDS and the last case of
      // bindSixthGroup.
      sKeys.put("layout/vip_darshan_type_item_view_0", R.layout.vip_darshan_type_item_view);
    }
  }

  /** Binding-variable ids to their names; the layouts bind no variables of their own. */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry put below. Like the layout map, this holder is only
     * built when convertBrIdToString first reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the data binding library's BR._all id. Every other id returns null from
      // convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }
}
