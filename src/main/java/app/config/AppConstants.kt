/*
 * Holds ad-network, ad-unit, placement, keyword and data-source settings as mutable fields of one
 * singleton object. Any code can read or reassign them at runtime, and a reassignment is seen by
 * every later reader.
 */
package app.config

object AppConstants {
    // Ad Network Configuration
    var networks: List<String> = listOf("ADMOB", "STARTAPP", "UNITY")
    /**
     * One ad unit ID per ad format: banner, interstitial, native and rewarded.
     */
    var adUnitIdBanner: String = "YOUR_BANNER_AD_UNIT_ID"
    var adUnitIdInterstitial: String = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    var adUnitIdNative: String = "YOUR_NATIVE_AD_UNIT_ID"
    var adUnitIdRewarded: String = "YOUR_REWARDED_AD_UNIT_ID"
    /**
     * A plain integer with no unit attached; its meaning rests with the code that reads it.
     */
    var adInterval: Int = 7

    // Keywords
    @Suppress("unused")
    var insuranceKeyword: String = "Insurance"
    @Suppress("unused")
    var loansKeyword: String = "Loans"
    @Suppress("unused")
    var mortgageKeyword: String = "Mortgage"

    @Suppress("unused")
    var attorneyKeyword: String = "Attorney"

    @Suppress("unused")
    var lawyerKeyword: String = "Lawyer"

    @Suppress("unused")
    var appId: String = "YOUR_APP_ID"

    var startAppId: String = "YOUR_STARTAPP_ID"
    var bannerPlacement: String = "Banner_Android"
    var interstitialPlacement: String = "Interstitial_Android"

    // Data URL
    var dataUrl: String = "https://drive.google.com/uc?export=download&id=YOUR_FILE_ID"
}
