package com.app.velverio.ui.sub

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.prompt.PaymentDialog
import app.ui.prompt.PaymentPromptDialog
import com.jaldarex.privatehour.R
import com.jaldarex.privatehour.keep.bean.Feature
import com.jaldarex.privatehour.keep.bean.PaidSkuBean
import com.jaldarex.privatehour.keep.bean.PaidStyleBean
import com.jaldarex.privatehour.keep.bean.ParamOrderStr
import com.jaldarex.privatehour.keep.bean.VipInterceptor
import com.jaldarex.privatehour.keep.bean.YunyingPayWay
import com.velverio.utils.AppContextHolder
import com.velverio.utils.EventTracker
import com.velverio.utils.PayUtils
import com.velverio.utils.RemoteConfigManager
import com.velverio.utils.gone
import com.zz.velverio.adapter.SkuListAdapter
import com.zz.velverio.base.BaseActivity
import format.formatAmount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import paysdk.PaySdk

/**
 * Base of the seven pay pages: the paywall entry from the page's intent, the entry's plans from the
 * SKU and style config, the page's clicks, and the order and pay of the chosen plan. pageIndex is
 * the page's row in the handlers that serve all seven pages.
 */
abstract class BasePayActivity<VB : ViewBinding>(private val pageIndex: Int) : BaseActivity<VB>() {

    /** Runs the page's delayed steps and takes the pay SDK's answer. */
    @JvmField
    val handler = Handler(Looper.getMainLooper(), PaySdkResultHandler(this, pageIndex))

    /** The pay button's pulse. */
    @JvmField
    var animator: ValueAnimator? = null

    /**
     * Built in initView from the page's feature and extra; passed to exitPage when a pay succeeds.
     */
    @JvmField
    var vipInterceptor: VipInterceptor? = null

    /**
     * Starts as the feature's entry; a retention pay overwrites it, so later orders and reports
     * carry the retention entry.
     */
    @JvmField
    var entryId = 0

    @JvmField
    var isSubscription = false

    @JvmField
    var subConfig: PaidStyleBean.SubConfig? = null

    @JvmField
    var selectedProduct: PaidSkuBean.Product? = null

    /**
     * Page plans first, then retention plans, each id once; ids with no SKU in the remote config
     * are dropped.
     */
    var products: List<PaidSkuBean.Product> = emptyList()

    var selectedIndex = 0

    /** The order of the last pay. */
    var payInfo: ParamOrderStr? = null

    /** What the last order reports along with its result. */
    val extras = mutableMapOf<String, Any?>()

    /** The pay SDK's reason for the last failed pay. */
    var errorSuffix = ""

    /** How the last order is paid: 0 in the pay SDK, 1 on the pay page of payLauncher. */
    var mode = 0

    abstract val paymentDialog: Lazy<PaymentDialog>

    abstract val paymentPromptDialog: Lazy<PaymentPromptDialog>

    private val viewModel =
        ViewModelLazy(SubscribeViewModel::class, SubPayStoreProducer(this), SubPayFactoryProducer(this), SubPayExtrasProducer(null, this))

    private val payLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), payResultCallback())

    /**
     * SKU_ADAPTERS is indexed by pageIndex, so pageIndex must be 0 to 6 or the first use throws.
     */
    @Suppress("UNCHECKED_CAST")
    private val skuAdapter by lazy(LazyValueFactory(SKU_ADAPTERS[pageIndex]) as () -> SkuListAdapter)

    fun payHelper(): SubscribeViewModel = viewModel.value

    /** The retention dialog's pay (true) or close (false) step of this page. */
    abstract fun retainStep(pay: Boolean): () -> Any?

    /** Takes the answer of the pay page that payLauncher opened. */
    abstract fun payResultCallback(): ActivityResultCallback<ActivityResult>

    /** The click on the close (0), agreement (1), pay (2), first plan (3) or second plan (4). */
    open fun clickListener(action: Int): View.OnClickListener = SubPayClickListener(this, action)

    /** The back key: the page is left through the interceptor. */
    open fun backCallback(): (Any?) -> Unit = PayStateCallback(this, 0)

    fun agreeCheckBox(): CompoundButton = requireViewById(R.id.radioButtonMember)

    fun secondOption(): View = requireViewById(R.id.itemLay2)

    fun setFirstSelected(selected: Boolean) {
        requireViewById<View>(R.id.itemLay1).isSelected = selected
        findViewById<CompoundButton>(R.id.radioButton1)?.isChecked = selected
    }

    fun setSecondSelected(selected: Boolean) {
        secondOption().isSelected = selected
        findViewById<CompoundButton>(R.id.radioButton2)?.isChecked = selected
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra falls back to StartUp; a name that is not a Feature makes valueOf throw
        // IllegalArgumentException.
        val feature = Feature.valueOf(intent.getStringExtra(PayUtils.EXTRA_FEATURE) ?: Feature.StartUp.name)
        vipInterceptor = VipInterceptor(feature, intent.getStringExtra(PayUtils.EXTRA_EXTRA))
        entryId = feature.entryId
        subConfig = PayUtils.subConfig(entryId)
        val skus = RemoteConfigManager.getPaidSkuBean().products
        // The page's plans, then the plans its retention dialog offers.
        val plans = subConfig?.sub_sku.orEmpty()
        // Example: sub_sku [a, b] and retain_sku [b, c] give [a, b, c], or [a, c] if b has no SKU.
        products = (plans + subConfig?.retain_sku.orEmpty()).distinct().mapNotNull { id -> skus.find { it.id == id } }
        val planTexts = listOf(R.id.memberName1Tv to R.id.memberPrice1Tv, R.id.memberName2Tv to R.id.memberPrice2Tv)
        // zip stops at the shorter list, so only the first two products fill the two plan rows;
        // with fewer, the rows keep their layout text.
        products.zip(planTexts) { product, (name, price) ->
            requireViewById<TextView>(name).text = product.storeName
            requireViewById<TextView>(price).text = "\u00a5" + product.amount.formatAmount()
        }
        // Null when no id matched a SKU; startPay then does nothing.
        selectedProduct = products.firstOrNull()
        setFirstSelected(true)
        setSecondSelected(false)
        requireViewById<RecyclerView>(R.id.styleRecyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            // The list shows only the page's own plans, never the retention ones.
            adapter = skuAdapter.also { it.submitList(products.filter { it.id in plans }) }
        }
        agreeCheckBox().setOnCheckedChangeListener(ToggleCheckedHandler(pageIndex))
        val clickable = listOf(R.id.closeIv, R.id.memberProtocolTv, R.id.openTvLayout, R.id.itemLay1, R.id.itemLay2)
        // A view's index in this list is the action code clickListener gets, so the order must
        // stay close, agreement, pay, first plan, second plan.
        clickable.forEachIndexed { action, id -> requireViewById<View>(id).setOnClickListener(clickListener(action)) }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = backCallback()(this)
        })
        binding.root.addOnLayoutChangeListener(OneShotLayoutListener(this, pageIndex))
        animator = ValueAnimator.ofFloat(1f, 1.05f, 1f).apply {
            duration = 800
            addUpdateListener(ScaleAnimListener(requireViewById(R.id.openTvLayout), pageIndex))
            addListener(DelayedAnimatorListener(this@BasePayActivity, pageIndex))
            start()
        }
    }

    /** Orders the chosen plan from the server and pays it the way the server's answer says. */
    fun startPay(entryId: Int, isSubscription: Boolean, subConfig: PaidStyleBean.SubConfig?) {
        val product = selectedProduct ?: return
        val order = payHelper().buildPayInfo(product, entryId)
        payInfo = order
        // Cleared first so keys of an earlier order are not reported with this one.
        extras.clear()
        extras["entry_id"] = entryId
        extras["subscription"] = isSubscription
        extras["sub_style"] = subConfig?.sub_style
        extras["store_code"] = product.storeCode
        lifecycleScope.launch {
            // A failed order is handled like one with no payUrl: the pay error message shows and
            // nothing is paid.
            val pay = try {
                AppContextHolder.repository.createOrder(order)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val url = pay?.payUrl
            if (url == null) {
                EventTracker.showMessage(R.string.pay_error_str, this@BasePayActivity)
            } else if (pay.wayCode == YunyingPayWay.WECHAT.value) {
                mode = 1
                payLauncher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } else {
                mode = 0
                // PaySdk.pay runs on IO and its answer is posted to the main-looper handler, so
                // mode is always 0 when PaySdkResultHandler sees it.
                val answer = withContext(Dispatchers.IO) { PaySdk.pay(this@BasePayActivity, url) }
                handler.obtainMessage(0, answer).sendToTarget()
            }
        }
    }

    override fun onDestroy() {
        // Listeners are removed first so the cancel's end callback does not reach
        // DelayedAnimatorListener.
        animator?.removeAllListeners()
        animator?.cancel()
        // Drops pending delayed steps and any pay answer not yet handled, so none runs on a
        // destroyed page.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        /** The LazyValueFactory slot of each page's plan list. */
        private val SKU_ADAPTERS = intArrayOf(0, 3, 7, 10, 13, 16, 19)

        /** On a screen shorter than the page, the spacer above the plans goes. */
        @JvmStatic
        fun adjustLayout(activity: BasePayActivity<*>) {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getRealMetrics(metrics)
            // getRealMetrics counts the system bars, so this compares the content's bottom with
            // the whole display height.
            if (activity.requireViewById<View>(R.id.contentLayout).bottom > metrics.heightPixels) {
                activity.findViewById<View>(R.id.marginView)?.gone()
            }
        }
    }
}
