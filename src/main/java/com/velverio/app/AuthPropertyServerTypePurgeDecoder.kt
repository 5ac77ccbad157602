/*
 * Runs the startup screen. Without a saved privacy agreement, it first shows a dialog in which the
 * agreement and policy titles are tappable links. Once the user agrees, it starts a progress
 * animation and the config load together. The animation drives updateProgress through
 * ProgressUpdateListener, while the load waits up to six seconds for the ad dialog's answer before
 * calling AdInitFunction with it. Each readyLive value leads to checkVipAndProceed, which picks
 * the interceptor page or openMain. The launched and interceptorLaunched flags let each start
 * happen once, and onNewIntent resets them.
 */
package com.velverio.app

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.app.velverio.ui.sub.StartupViewModel
import com.jaldarex.jinshida_sdk.ad.AdDialogCallback
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.databinding.ActivityStartupBinding
import com.jaldarex.privatehour.keep.bean.Feature
import com.jaldarex.privatehour.keep.bean.VipInterceptor
import com.hjq.window.EasyWindow
import com.zz.velverio.base.BaseActivity
import com.velverio.utils.PayUtils
import com.velverio.utils.PrefsUtil
import com.velverio.utils.ReadyStateHolder
import com.velverio.utils.RemoteConfigManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 启动页：未同意隐私协议时先弹出用户协议与隐私政策弹窗；同意后播放启动进度动画并加载配置，
 * 随后根据会员状态进入拦截页或下一页面。
 */
class AuthPropertyServerTypePurgeDecoder : BaseActivity<ActivityStartupBinding>() {

    /**
     * Kept so onPause, onResume and onDestroy can pause, resume and cancel the running animation;
     * it is null until startConfigLoad runs.
     */
    private var progressAnimator: ValueAnimator? = null

    /**
     * Set once the splash animation has gone on to checkVipAndProceed, so it goes on only once.
     */
    var splashDone = false

    /** 是否已发起跳转（防重，避免多处回调重复启动下一页面） */
    private var launched = false

    /** Set once the interceptor page is started, so readyLive and the animation end start it once. */
    private var interceptorLaunched = false

    /**
     * Whatever result the interceptor page returns, the flow goes on to openMain, after a splash ad
     * for a non-VIP user; the launched flag keeps this from starting the next page twice.
     */
    private val interceptorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PrivacyDialogCallback(this, 0))

    /**
     * Set when the ad SDK is started, so it starts once.
     */
    val initialized = AtomicBoolean(false)

    private val viewModel: StartupViewModel by viewModels()

    /**
     * Stays at 6000 if the wait in startConfigLoad times out, since the update runs only inside
     * the timed block.
     */
    private var remainingTime = 6000L // 剩余时间（毫秒），总 6 秒


    override fun initData() {
        // An observer with an empty body keeps organicLiveData active for as long as this page is
        // started.
        RemoteConfigManager.organicLiveData.observe(this) { }
        // Each value readyLive delivers runs checkVipAndProceed; the launch guards keep repeat
        // deliveries from starting a page twice.
        ReadyStateHolder.readyLive.observe(this) {
            checkVipAndProceed()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ViewBinding = ActivityStartupBinding.inflate(inflater)

    override fun initView(
        savedInstanceState: Bundle?
    ) {
        // This flag is reset to false on each creation of this page.
        PrefsUtil.put(false, "key_start_show_splash_ad")
        binding.c.setImageResource(viewModel.startIcon(this))
        // Shows the percentage text at 0 before any animation runs.
        binding.e.setText(getString(R.string.start_load).format("0") + "%")

        RemoteConfigManager.discountDialogLiveData.observe(this) {
        }

        // Config load starts here only after a saved agreement; otherwise it waits for the
        // dialog's agree button.
        val privacyAgreed = PrefsUtil.getBoolean("KEY_PRIVACY_AGREE", false)
        if (privacyAgreed) {
            startConfigLoad()
        } else {
            // Outside touches don't dismiss the dialog, so the user has to pick one of its two
            // buttons.
            EasyWindow.with(this)
                .setContentView(R.layout.dialog_user_privacy)
                .setOutsideTouchable(false)
                .setBackgroundDimAmount(0.5f)
                .apply {
                    val desTv = findViewById<TextView>(R.id.desTv)
                    val context = desTv.context
                    val privacyText = context.getString(R.string.privacy_des)

                    val agreementText = "《用户协议》"
                    val policyText = "《隐私政策》"
                    val pairs = arrayOf(
                        agreementText to "USER_AGREEMENT",
                        policyText to "PRIVACY_POLICY"
                    )

                    // The builder holds exactly privacyText, so offsets found by indexOf in
                    // privacyText are valid span ranges here.
                    val spannableString = SpannableStringBuilder()
                    spannableString.append(privacyText)

                    // 设置点击事件：打开对应的协议网页
                    val onClick = NavigationLambda(desTv, 2)

                    // 每个协议文字：首次出现处与再次出现处分别设置点击
                    for (pair in pairs) {
                        val firstStart = privacyText.indexOf(pair.first)
                        val firstEnd = firstStart + pair.first.length
                        // The search starts after the first match, so secondStart is -1 when the
                        // title appears only once, and the second span is then skipped.
                        val secondStart = privacyText.indexOf(pair.first, firstEnd)
                        val secondEnd = secondStart + pair.first.length

                        spannableString.setSpan(
                            ClickableLinkSpan(onClick, pair, desTv),
                            firstStart, firstEnd,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )

                        if (secondStart != -1) {
                            spannableString.setSpan(
                                PlainLinkSpan(onClick, pair),
                                secondStart, secondEnd,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }
                    }

                    // A transparent highlight hides the tap background on the links, and
                    // LinkMovementMethod is what lets the clickable spans receive taps.
                    desTv.highlightColor = Color.TRANSPARENT
                    desTv.text = spannableString
                    desTv.movementMethod = LinkMovementMethod.getInstance()

                    // Agreeing saves the agreement before loading, so the dialog is skipped on later
                    // launches; declining leaves the app without loading config.
                    setOnClickListener(R.id.submitTv, PrivacyDialogCallback(this@AuthPropertyServerTypePurgeDecoder, 1))
                    setOnClickListener(R.id.cancelTv, PrivacyDialogCallback(this@AuthPropertyServerTypePurgeDecoder, 0))
                    show()
                }
        }
    }

    /** 结束自身并跳转主页 */
    fun openMain() {
        // Whichever path reaches this first opens the main page; later calls return at once until
        // onNewIntent clears the flag.
        if (launched) return
        launched = true
        startActivity(Intent(this, CompleteSignalTransformPathJoin::class.java))
        // Finishing removes the startup page, so Back from the main page doesn't return here.
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed first because cancel would otherwise report cancel and end to them
        // on a destroyed page.
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        ReadyStateHolder.readyLive.removeObservers(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent clears the guards so this page can launch the next page again.
        launched = false
        interceptorLaunched = false
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the progress from advancing while the page is hidden; onResume continues
        // from the same point.
        progressAnimator?.pause()
    }

    override fun onResume() {
        super.onResume()
        progressAnimator?.resume()
    }

    /** 更新进度条与百分比文字 */
    fun updateProgress(progress: Int) {
        binding.d.progress = progress
        // For example, progress 42 fills start_load with "42" and appends %.
        binding.e.text = getString(R.string.start_load).format(progress.toString()) + "%"
    }

    fun checkVipAndProceed() {
        val payGroup = 1
        // The VIP value must be exactly false to start the interceptor; a null value goes to
        // openMain just as true does.
        if (PayUtils.isPayRequired(payGroup) && RemoteConfigManager.vipLiveDataAlias.value == false) launchInterceptor()
        else openMain()
    }

    private fun launchInterceptor() {
        if (interceptorLaunched) return
        interceptorLaunched = true
        val interceptor = VipInterceptor(Feature.StartUp)
        PayUtils.launchInterceptor(this, interceptorLauncher, interceptor)
    }

    /**
     *  启动进度动画并加载配置。
     *  动画时长取决于是否已有缓存配置以及 PW_STATE；配置加载最多等待 6 秒，并记录剩余时间 remainingTime。
     */
    fun startConfigLoad() {
        // Only a saved config together with a non-empty config_channel counts as cached.
        val hasCache =
            RemoteConfigManager.isConfigSaved() && PrefsUtil.getString("config_channel", "")
                .isNotEmpty()
        val payState = PrefsUtil.getInstance().getInt(0, "PW_STATE")
        // For example, a cache with PW_STATE 1 gives 3000 ms, a cache alone gives 1000 ms, and no
        // cache gives 6000 ms, the same as the load's time limit.
        val animDuration = when {
            hasCache && payState == 1 -> 3000L
            hasCache -> 1000L
            else -> 6000L
        }

        binding.d.visibility = View.VISIBLE

        // 自动进度更新动画
        val animator = ValueAnimator.ofInt(0, 100)
        animator.duration = animDuration
        animator.addUpdateListener(ProgressUpdateListener(this, 1))
        animator.addListener(StartupAnimatorListener(this, 1))
        animator.start()
        progressAnimator = animator

        // lifecycleScope cancels this load if the page is destroyed.
        lifecycleScope.launch {
            val startTime = System.currentTimeMillis()
            val adsAvailable = CompletableDeferred<Boolean>()
            // The ad dialog job's callback completes adsAvailable, which the timed block below
            // awaits.
            RemoteConfigManager.startAdDialogJob(
                AdDialogCallback(
                    callback = adsAvailable::complete,
                    activity = this@AuthPropertyServerTypePurgeDecoder
                )
            )
            try {
                withTimeout(6000L) {
                    // The dialog's answer says whether ads may run: the ad SDK starts with it.
                    AdInitFunction(this@AuthPropertyServerTypePurgeDecoder, 0).invoke(adsAvailable.await())
                    val endTime = System.currentTimeMillis()
                    val elapsed = endTime - startTime
                    // For example, an answer after 1500 ms gives 6000 - 1500 = 4500.
                    remainingTime = 6000L - elapsed
                    Log.d("StartupActivity", "remainingTime: $remainingTime")
                }
            } catch (e: TimeoutCancellationException) {
                // On timeout the wait is dropped: AdInitFunction is not called on this path, and
                // remainingTime keeps its 6000.
                e.printStackTrace()
            }
        }
    }

}
