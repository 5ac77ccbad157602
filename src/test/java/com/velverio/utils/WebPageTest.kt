/*
 * Checks, under Robolectric, that WriteSyncErrorStartLoop loads the AppConstants address for each
 * url_type extra into its web view, that its back button finishes it, and that it finishes at once
 * when the extra is missing or empty.
 */
package com.velverio.utils

import android.content.Intent
import com.bumptech.glide.AppConstants
import com.jaldarex.privatehour.databinding.ActivityH5Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.backend

/** The web page: each url_type loads its address. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    /**
     * A null type leaves the extra off, so the missing case differs from the empty-string one.
     * Each call resets the shared backend and drives a fresh activity through create, start and
     * resume.
     */
    private fun open(type: String?): WriteSyncErrorStartLoop {
        backend()
        val intent = Intent(RuntimeEnvironment.getApplication(), WriteSyncErrorStartLoop::class.java)
        type?.let { intent.putExtra("url_type", it) }
        return Robolectric.buildActivity(WriteSyncErrorStartLoop::class.java, intent).setup().get()
    }

    /**
     * lastLoadedUrl is the last address passed to loadUrl on the shadowed web view.
     */
    private fun WriteSyncErrorStartLoop.loaded() = shadowOf((getBinding() as ActivityH5Binding).webView).lastLoadedUrl

    @Test
    fun eachUrlTypeLoadsItsPageAndBackCloses() {
        assertEquals(AppConstants.userAgreementUrl, open("USER_AGREEMENT").loaded())
        assertEquals(AppConstants.privacyPolicyUrl, open("PRIVACY_POLICY").loaded())
        val member = open("MEMBER_AGREEMENT")
        assertEquals(AppConstants.memberAgreementUrl, member.loaded())
        (member.getBinding() as ActivityH5Binding).btnBack.performClick()
        assertTrue(member.isFinishing)
    }

    @Test
    fun noUrlTypeClosesThePage() {
        assertTrue(open(null).isFinishing)
        assertTrue(open("").isFinishing)
    }
}
