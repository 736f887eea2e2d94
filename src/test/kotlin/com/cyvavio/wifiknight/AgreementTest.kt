/*
 * Robolectric tests of the first-start flow. They cover the agreement dialog over the speed
 * screen, the location request that follows agreeing, the settings fallback when the request is
 * refused for good, and the agreement page and setting tab. Each test launches the app through
 * AppTestSupport helpers and answers dialogs and permission requests by hand. Each then checks the
 * stored agreement flag, the intents started and the texts shown.
 */
package com.cyvavio.wifiknight

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.cyvavio.wifiknight.module.agreement.AgreementActivity
import com.cyvavio.wifiknight.module.agreement.AgreementDialog
import com.cyvavio.wifiknight.module.setting.SettingFragment
import com.cyvavio.wifiknight.module.speed.SpeedFragment
import com.cyvavio.wifiknight.utils.SpUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AgreementTest : AppTestSupport() {

    /**
     * Returns null when no dialog was added under the tag, which is how a test sees that the
     * agreement is not shown.
     */
    private fun dialogOf(speed: SpeedFragment) =
        speed.childFragmentManager.findFragmentByTag("Agreement") as AgreementDialog?

    /** Answers the app's last permission request as the user does: granting it, or not. */
    private fun answerLocation(activity: FragmentActivity, grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions)
        // Consumed so that later nextStartedActivity checks, such as the settings intent, see only
        // activities the app starts.
        shadowOf(activity).nextStartedActivity // the host's permission dialog, answered here
        // The grant is recorded before the callback, so code reacting to the result finds the
        // permission held.
        if (grant) grantLocation()
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        idle()
    }

    @Test
    fun firstStartShowsTheAgreementUntilAgreed() {
        connectWifi("HomeNet")
        val activity = launch(agreed = false)
        val speed = activity.fragment<SpeedFragment>()
        val dialog = dialogOf(speed)!!.dialog!!
        assertTrue(dialog.isShowing)
        // A full back press, down then up; the dialog staying open shows that back cannot dismiss
        // it.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertTrue(dialog.isShowing)

        // No permission is asked while the agreement is pending.
        assertNull(shadowOf(activity).lastRequestedPermission)

        dialog.findViewById<TextView>(R.id.tv_agree)!!.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(SpUtils.getBoolean("key_agreement_state", false))
        // Agreeing leads straight to the location request; once it is granted, the screen shows
        // the connected network's name.
        answerLocation(activity, grant = true)
        assertEquals("HomeNet", activity.findViewById<TextView>(R.id.tv_wifi_name)!!.text.toString())

        // Agreed once: the next start asks for the permission alone, and no dialog shows.
        val again = launch(agreed = false)
        assertNull(dialogOf(again.fragment()))
        assertEquals("HomeNet", again.findViewById<TextView>(R.id.tv_wifi_name)!!.text.toString())
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val activity = launch(agreed = false)
        dialogOf(activity.fragment())!!.dialog!!.findViewById<TextView>(R.id.tv_cancel)!!.performClick()
        idle()
        // Cancel finishes the activity without storing the agreement flag.
        assertTrue(activity.isFinishing)
        assertFalse(SpUtils.getBoolean("key_agreement_state", false))
    }

    @Test
    fun locationDeniedForGoodOpensTheAppSettings() {
        val packageManager = shadowOf(app.packageManager)
        // While a rationale is still allowed, a denial counts as an ordinary refusal, and the app
        // starts nothing.
        packageManager.setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        val denied = launch()
        answerLocation(denied, grant = false)
        assertNull(shadowOf(denied).nextStartedActivity)

        // A false rationale after a denial means the refusal is permanent, so the app opens its
        // own details page in system settings.
        packageManager.setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false)
        val deniedForGood = launch()
        answerLocation(deniedForGood, grant = false)
        val started = shadowOf(deniedForGood).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        assertEquals("package:com.cyvavio.wifiknight", started.dataString)
    }

    @Test
    fun privacyLinkAndSettingRowOpenTheAgreementPage() {
        val activity = launch(agreed = false)
        // Both entry points, the dialog's privacy link and the setting row, must start
        // AgreementActivity.
        dialogOf(activity.fragment())!!.dialog!!.findViewById<TextView>(R.id.tv_privacy_policy)!!.performClick()
        assertEquals(AgreementActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Granted up front, so the launch below has no location request to answer.
        grantLocation()
        val main = launch()
        main.findViewById<BottomNavigationView>(R.id.bnv_main)!!.selectedItemId = R.id.navigation_setting
        idle()
        main.fragment<SettingFragment>().requireView().findViewById<TextView>(R.id.tv_agreement)!!.performClick()
        assertEquals(AgreementActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The page is started on its own to check the address its web view loads and that the back
        // arrow finishes it.
        val page = start(AgreementActivity::class.java)
        val webView = page.findViewById<WebView>(R.id.webView)!!
        assertEquals("https://privacy.sample.example/WifiKnight/index.html", shadowOf(webView).lastLoadedUrl)
        page.findViewById<android.view.View>(R.id.iv_back)!!.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun settingTabSharesTheAppAndSaysItIsUpToDate() {
        grantLocation()
        val activity = launch()
        activity.findViewById<BottomNavigationView>(R.id.bnv_main)!!.selectedItemId = R.id.navigation_setting
        idle()
        val view = activity.fragment<SettingFragment>().requireView()
        view.findViewById<TextView>(R.id.tv_update)!!.performClick()
        assertEquals("当前为最新版本", ShadowToast.getTextOfLatestToast())

        view.findViewById<TextView>(R.id.tv_share)!!.performClick()
        // Sharing puts an ACTION_SEND intent with the app name inside a system chooser; the test
        // reads it back from EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("WifiKnight", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
