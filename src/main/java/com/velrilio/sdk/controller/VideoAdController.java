package com.velrilio.sdk.controller;

import static com.velrilio.sdk.WindMillError.*;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.WindowInsets;

import com.czhj.sdk.common.ClientMetadata;
import com.czhj.sdk.common.json.JSONSerializer;
import com.czhj.sdk.common.models.AdStatus;
import com.czhj.volley.VolleyError;
import com.velrilio.sdk.WMAdSourceStatusListener;
import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.WindMillAdRequest;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdConnector;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.base.WMLogUtil;
import com.velrilio.sdk.custom.WMAdBaseAdapter;
import com.velrilio.sdk.models.A1bC2d;
import com.velrilio.sdk.models.AdInfo;
import com.velrilio.sdk.models.FreEntity;
import com.velrilio.sdk.point.PointEntityWind;
import com.velrilio.sdk.reward.WMRewardInfo;
import com.velrilio.sdk.strategy.AdStrategy;
import com.velrilio.sdk.strategy.ConcurrentLoader;
import com.velrilio.sdk.strategy.FrequencyManager;
import com.velrilio.sdk.strategy.ServerRequest;
import com.velrilio.sdk.strategy.StrategyCache;
import com.velrilio.sdk.strategy.StrategyConfig;
import com.velrilio.sdk.strategy.StrategyManager;
import com.velrilio.sdk.strategy.StrategyValidator;
import com.velrilio.sdk.strategy.WMSdkConfig;
import com.velrilio.sdk.utils.AdapterRegistry;
import com.velrilio.sdk.utils.AdapterVersionUtil;
import com.velrilio.sdk.utils.PointReporter;
import com.velrilio.sdk.utils.server.ServerUrlUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the WMAdConnector handed to every adapter it creates, so all adapter results for this
 * placement come back into the methods of this class.
 */
public class VideoAdController extends BaseAdController implements WMAdConnector {

    /**
     * Read from the request once in the constructor and passed to every load and play-error
     * callback. Because it is final, a later loadAd with a different request still reports the
     * placement this controller was built for.
     */
    private final String placementId;
    /**
     * The default per-strategy load timeout: 15 * 1000 = 15000 ms. startAdapterLoad uses it only
     * when the strategy's own getLoadTimeout() is 0.
     */
    private  long timeoutMillis =15 *1000L;
    /**
     * Nulled in destroy. Every posted callback checks for null first, so results that arrive after
     * destroy are dropped.
     */
    private VideoAdLoadListener loadListener;
    private VideoAdShowListener showListener;
    /**
     * Receives results for preloaded and concurrent strategies. It is set by the strategy
     * manager's adapterPreloadAd callback or by setReadyListener, and cleared at the start of
     * every startLoad.
     */
    private ConcurrentLoader.ReadyListener readyListener;
    /**
     * Receives bidding price results. It is set by the adapterLoadBiddingPrice callback and
     * cleared when the manager reports onStrategySuccess or onStrategyFail.
     */
    private StrategyManager.BiddingPriceListener priceListener;
    /**
     * Wall-clock milliseconds at which notifyLoadSuccess last made an ad ready. A value of 0 means
     * there is no ready ad to reuse; show, close, resetLoadState and resetAndLoad all put it back
     * to 0.
     */
    private  long readyTime;
    /**
     * Copied from the "scene_id" entry of the show extras. It is attached to the start, click,
     * reward and close report points.
     */
    private String sceneId;
    private  String sceneDesc;
    /**
     * A new random UUID for each startLoad. It tags every report point and is the key under which
     * reward items are fetched and removed in RewardItemCache.
     */
    private String loadId ="";
    private String tag = "WMVideoAdController";

    /**
     * Set by the first adapterDidRewardAd of a load and cleared in resetAndLoad. The callbacks of
     * requestServerShow read it to decide whether a deferred server reward request must be sent
     * now.
     */
    private boolean rewardGiven;

    /**
     * Set to false at every loadAd. When true, adapterDidStartPlayingAd records one extra event
     * before the usual start event.
     */
    private boolean autoShow = false;
    /**
     * Created in show only for strategies with close type 4. It runs the auto-close timer, may
     * intercept a close in adapterDidCloseAd, and is cancelled in destroy.
     */
    private AdCache adCache = null;
    /**
     * Created on the SDK looper in the constructor. It handles what 1000 and 1001 (overall
     * timeout), 1003 and 1004 (stage timeouts) and 2000 (per-strategy timeout, with the strategy
     * as obj). If creation throws, it stays null.
     */
    private Handler timeoutHandler;


    /**
     * The timeout messages and any auto-close timer are cleared first, so no timeout can fire into
     * a destroyed controller.
     * Adapters are unregistered before being destroyed.
     */
    public void destroy(boolean destroyByUser) {
        if (null != timeoutHandler) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        if (null != adCache) {
            adCache.cancel();
        }
        // Only strategies that still have an adapter are torn down here. The adapter is taken out
        // of the registry that show fills before it is destroyed.
        if(null != currentStrategies){
            Iterator<AdStrategy> it = currentStrategies.iterator();
            while (it.hasNext()){
                AdStrategy strategy  = it.next();
                WMAdBaseAdapter adAdapter = getAdapter(strategy);
                if(adAdapter!=null){
                    WMLogUtil.i("---controller destroy adAdapter "+adAdapter.getClass().getSimpleName());
                    AdapterRegistry.getInstance().unregister(adAdapter);
                    adAdapter.destroy();
                }
            }
        }


        if(null != strategyManager){
            strategyManager.destroy();
        }
        // Clearing the listeners here means runnables already posted to the main thread find null
        // and stay silent instead of calling into a destroyed owner.
        this.showListener = null;
        this.loadListener = null;
        this.setAdSourceStatusListener(null);
        // Puts the one-shot failure guard back to false, so a later load on this controller can
        // report its failure again.
        isLoadingFlag = false;
        // The destroy report is tagged with the last loadId, so it can be matched to the load
        // whose controller was torn down.
        reportDestroyEvent(destroyByUser, loadId,adRequest,null);
        destroyAdapters();
    }

    /**
     * Results reach this listener only for manual loads, where isBidEnabled is false.
     * notifyLoadSuccess and notifyLoadFail post them to the main thread, and loadAd posts success
     * directly when it reuses a ready ad. Auto loads go to autoLoadListener instead.
     */
    public interface VideoAdLoadListener{
        void onVideoAdLoadSuccess(String placementId);
        void onVideoAdLoadFail(final WindMillError error, String placementId);
    }

    /**
     * Start, end, click and reward are delivered on the UI thread of getActivity() when one is
     * available, otherwise on the adapter's calling thread. Close and play errors are always
     * posted to the main thread. isBottomPlay is true when the same strategy had already started
     * playing once.
     */
    public interface VideoAdShowListener {
        void onVideoAdPlayStart(AdInfo info, boolean isBottomPlay);
        void onVideoAdPlayEnd(AdInfo info);
        void onVideoAdPlayError(WindMillError error, String placementId);
        void onVideoAdClicked(AdInfo info);
        void onVideoAdClosed( AdInfo info);
        void onVideoAdReward( AdInfo info, WMRewardInfo rewardInfo);
    }

    /**
     * Static, so all controllers share one executor. The weak reference lets the pool be
     * collected; submitStrategyTask builds a new one when the reference is empty, cleared or
     * points to a shut-down pool.
     */
    private static WeakReference<ExecutorService> executorRef;

    /**
     * Builds empty strategy, ready-map and error collections, then a Handler that turns timeout
     * messages into load outcomes. The Handler runs on the SDK looper, so timeout handling and the
     * adapter callbacks it triggers run there, not on the caller's thread.
     */
    public VideoAdController(final WindMillAdRequest adRequest, VideoAdLoadListener loadListener, VideoAdShowListener showListener) {
        this.loadListener = loadListener;
        this.showListener = showListener;
        currentStrategies = new ArrayList<>();
        strategyMap = new HashMap<>();
        adapterErrors = new HashMap<>();
        this.adRequest = adRequest;
        this.placementId = adRequest.getPlacementId();
        this.readyTime = 0;
        try{
            timeoutHandler = new Handler(WindMillAd.sharedAds().getTobidHandlerLooper()) {
                public void handleMessage(Message message) {
                    switch (message.what) {
                        // Both codes mean the overall load timeout has expired for the current
                        // loadId.
                        case 1000:
                        case 1001:
                            //集中超时
                            WMLogUtil.e("----loadAd---动态总超时---超时阶段："+timeoutStage + "  thread:："+ Thread.currentThread() + " loadId："+loadId);
                            // The stage is captured before resetTimeout runs, so the failure
                            // reported below carries the value held when the message fired.
                            String errorEvent = timeoutStage;
                            resetTimeout(timeoutHandler);
                            // A timeout that fires after the load has already become ready, or
                            // after it was reset, only clears the timers and changes nothing else.
                            if(adStatus == AdStatus.AdStatusLoading){
                                WMLogUtil.e("-----loadAd--Timeout----"+loadId);

                                //释放策略管理类
                                releaseStrategyManager(strategyManager);
                                //检查是否存在已返回策略
                                AdStrategy readyStrategy = getCachedStrategy();
                                // Before giving up, the handler tries a strategy that has already
                                // returned and marks it with timeout state 1. In cluster mode 1
                                // with fault tolerance 1 it retries through initAndLoadAdapter,
                                // which returns true only when a ready adapter is reused at once.
                                // With fault tolerance 0, or for a concurrent strategy, a loaded
                                // strategy goes through the normal success path. For any other
                                // strategy whose adapter has loaded, notifyLoadSuccess is called
                                // directly.
                                if(readyStrategy!=null){
                                    readyStrategy.setTimeoutState(1);
                                    if(readyStrategy.getClusterMode() ==1){//集束
                                        if(readyStrategy.getFaultTolerance() ==1){//sdk容错
                                            if(initAndLoadAdapter(readyStrategy)){
                                                return;
                                            }
                                        }else if(readyStrategy.getFaultTolerance() ==0 && readyStrategy.isLoadSuccess()){//广告容错
                                            adapterDidLoadAdSuccessAd(getAdapter(readyStrategy),readyStrategy);
                                            return;
                                        }
                                    }else {
                                        if(readyStrategy.isConcurrentType()){
                                            if(readyStrategy.isLoadSuccess()){
                                                readyStrategy.setConcurrentPending(false);
                                                adapterDidLoadAdSuccessAd(getAdapter(readyStrategy),readyStrategy);
                                                return;
                                            }
                                        }else{
                                            WMAdBaseAdapter readyAdapter = getAdapter(readyStrategy);
                                            if(readyAdapter!=null && readyAdapter.isLoadSuccess()){
                                                //代替返回缓存成功
                                                notifyLoadSuccess(readyAdapter,readyStrategy);
                                                return;
                                            }
                                        }
                                    }
                                }
                                // No cached strategy could be used: bidding is closed, client-side
                                // bid losses are reported, state is reset, and
                                // ERROR_LOAD_AD_TIME_OUT is reported with the expired stage as the
                                // error event.
                                if(null != strategyManager){
                                    strategyManager.finishBidding();
                                }
                                //客户端竞败上报
                                reportHbLose(VideoAdController.this.adRequest, currentStrategies,loadId);
                                //重置加载状态
                                resetLoadState();
                                //动态总超时没有缓存可用的广告源，返回超时错误
                                reportLoadError(ERROR_LOAD_AD_TIME_OUT,null,errorEvent);
                            }
                            break;
                        // arg1 carries the value the sender attached to this stage timer. It is
                        // passed on unchanged, and the base class uses it to handle the first
                        // waterfall stage.
                        case 1003:
                            //单层waterfall超时
                            setFirstStageTimeout(timeoutHandler,message.arg1);
                            break;
                        case 1004:
                            //多层waterfall超时
                            setSecondStageTimeout(timeoutHandler,message.arg1);
                            break;
                        // Fired by the message that startAdapterLoad schedules for one strategy.
                        // Success and failure both remove that message, so it only arrives if the
                        // adapter never answered in time.
                        case 2000:
                            //广告加载超时
                            if (message.obj instanceof AdStrategy)
                            {
                                // Throwables are caught so that one failing strategy cannot stop
                                // the looper from handling later messages.
                                try {
                                    AdStrategy strategy = (AdStrategy) message.obj;
                                    WMAdapterError loadAdTimeout = new WMAdapterError(ERROR_CHANNEL_LOAD_AD_TIME_OUT.getErrorCode(), ERROR_CHANNEL_LOAD_AD_TIME_OUT.getMessage());
                                    // The adapter argument is null because the adapter never
                                    // answered. adapterDidFailToLoadAd does not forward this
                                    // timeout error code to the ad-source status listener.
                                    adapterDidFailToLoadAd(null, strategy, loadAdTimeout);

                                } catch (Throwable th) {
                                    WMLogUtil.e("loadAd strategy name"+th.getMessage());
                                }
                            }
                            break;

                    }
                }

            };
        }catch (Exception e){

        }
    }

    /**
     * Turns the base class's filter verdict into either a real load or a specific load error.
     * isLoadingFlag is cleared before the switch so that notifyLoadFail can deliver this verdict
     * even if an earlier failure had set the guard.
     */
    private void checkLoadFilter(WindMillAdRequest adRequest,boolean isAutoLoad){
        FilterResult result = filterLoadRequest(isAutoLoad, adRequest);
        isBidEnabled = isAutoLoad;
        isLoadingFlag = false;
        switch (result){
            case WindFilterKeepGoing:
                WMLogUtil.i("WindFilterKeepGoing");
                resetAndLoad(adRequest,isAutoLoad);
                break;
            case WindFilterInit:
                WMLogUtil.e("WindFilterInit");
                // An empty app id means init never ran, which is reported as ERROR_NOT_INIT. A
                // non-empty id that still fails the filter is reported as ERROR_INIT_EXCEPTION.
                if(TextUtils.isEmpty(WindMillAd.mAppId)){
                    notifyLoadFail(ERROR_NOT_INIT);
                } else {
                    notifyLoadFail(ERROR_INIT_EXCEPTION);
                }
                break;
            case WindFilterParameter:
                WMLogUtil.e("WindFilterParameter");
                notifyLoadFail(ERROR_PLACEMENT_ID_IS_EMPTY);
                break;
            case WindFilterGdpr:
                WMLogUtil.e("WindFilterGdpr");
                notifyLoadFail(ERROR_GDPR_DENIED);
                break;
            case WindFilterLoadingBreak:
                WMLogUtil.e("WindFilterLoadingBreak");
                notifyLoadFail(ERROR_AD_LOAD_FAIL_LOADING);
                break;
            case WindFilterLoadInterval:
                WMLogUtil.e("WindFilterLoadInterval");
                notifyLoadFail(ERROR_AD_LOAD_FAIL_INTERVAL);
                break;
        }
    }

    /**
     * Sends the "load" point for one strategy. execution_scene is "0" once the strategy phase has
     * finished (isInternalLoad true) and "1" before it, and the waterfall load model and
     * concurrent count are added once a config exists.
     */
    private void reportLoadEvent(AdStrategy adStrategy){
        PointReporter.report("load", adRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
            @Override
            public void onAddExtra(Object entity) {
                if (entity instanceof PointEntityWind) {
                    PointEntityWind pointEntityWind = (PointEntityWind) entity;
                    pointEntityWind.setLoad_id(loadId);

                    pointEntityWind.setIs_out_sdk("1");
                    pointEntityWind.setExecution_scene(isInternalLoad?"0":"1");
                    if (waterfallConfig != null) {
                        String loadModel = String.valueOf(waterfallConfig.loadModel);
                        pointEntityWind.setLoad_model(loadModel);
                        String concurrentCount = String.valueOf(waterfallConfig.concurrentCount);
                        pointEntityWind.setConcurrent_count(concurrentCount);
                    }
                    HashMap<String, String> optionMap = new HashMap<>();
                    // The flags are reported inverted: is_minor is "0" for an adult user and
                    // is_unpersonalized is "0" when personalization is on. setOptions replaces the
                    // point's options with this new map.
                    optionMap.put("is_minor", GdprChecker.getInstance().isAdult()?"0":"1");
                    optionMap.put("is_unpersonalized", GdprChecker.getInstance().isPersonalized()?"0":"1");
                    optionMap.put("active_id",ActiveIdManager.getInstance().getActiveId());
                    pointEntityWind.setOptions(optionMap);
                }
            }
        });
    }

    /**
     * Replays the stored outcome of a strategy that was already started, for example by preload. A
     * loaded strategy goes down the success path; a failed one goes down the failure path. One
     * still loading is left alone, because its adapter will call back later.
     */
    private void checkLoadStatus(AdStrategy strategy){
        if(strategy.isLoadSuccess()){
            adapterDidLoadAdSuccessAd(getAdapter(strategy), strategy);
        }else if(strategy.isLoadFail()){
            WMAdapterError error = strategy.getPreloadAdapterError();
            if(error == null){
                // A failed strategy with no stored error still gets reported, using
                // ERROR_AD_ADAPTER_LOAD with a fixed message, so the failure count in
                // adapterDidFailToLoadAd still advances.
                error = new WMAdapterError(ERROR_AD_ADAPTER_LOAD.getErrorCode(), "getPreloadAdapterError is null");
            }
            adapterDidFailToLoadAd(getAdapter(strategy),strategy,error);
        }else{
            WMLogUtil.i(WMLogUtil.TAG,"------------checkLoadStatus------------isLoading------------"+strategy.getName());
        }
    }

    /**
     * Status becomes Loading before startLoad, because notifyLoadSuccess ignores any success that
     * arrives while not Loading. adapterErrors and currentStrategies are emptied so that the "all
     * strategies failed" count in adapterDidFailToLoadAd starts from zero.
     */
    public void resetAndLoad(WindMillAdRequest adRequest, boolean isAutoLoad){
        adStatus = AdStatus.AdStatusLoading;
        ClientMetadata.setUserId(adRequest.getUserId());
        adapterErrors.clear();
        currentStrategies.clear();
        readyTime =0;
        isBidEnabled = isAutoLoad;
        rewardGiven = false;
        // The refresh flag is set on the request held before this call; startLoad then swaps in
        // the request passed here.
        if(this.adRequest!=null){
            this.adRequest.setRefreshRequest(isAutoLoad);
        }
        startLoad(adRequest);
    }

    /**
     * The public load entry point. If a ready, unused, valid ad is still fresh, it answers success
     * at once without loading again; otherwise the request goes through the filters.
     */
    public void loadAd(WindMillAdRequest adRequest, boolean isAutoLoad){
        boolean hasReadyAd = notifyBidResultFail();
        autoShow = false;
        WMLogUtil.i(tag+"------loadAd--"+"是否存在ready广告:"+hasReadyAd);
        isWinnerNotified = false;
        WMLogUtil.i(WMLogUtil.TAG,"------------loadAd------------是否存在ready广告:"+hasReadyAd);
        if(hasReadyAd){
            //已ready广告是否在有效期
            long readyExpired = WMSdkConfig.sharedInstance().getReadyExpired();
            // Freshness is measured from readyTime. For example, with readyTime 1,000,000, now
            // 1,500,000 and readyExpired 600,000, the difference 500,000 is under the limit and
            // the ad is reused; at now 1,700,000 the difference 700,000 starts a new load. A
            // readyTime of 0 gives a difference as large as the clock itself.
            boolean isReadyStatus = System.currentTimeMillis() - readyTime < readyExpired;
            WMLogUtil.i(WMLogUtil.TAG,"------------loadAd------------已ready广告是否在有效期:"+readyExpired);
            if(isReadyStatus){
                // Reuse keeps adStatus at Ready and the same loadId; only the request data is
                // refreshed before success is posted.
                refreshRequest(adRequest);
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if(loadListener!=null){
                            loadListener.onVideoAdLoadSuccess(placementId);
                        }
                    }
                });
            }else{
                checkLoadFilter(adRequest,isAutoLoad);
            }
        }else{
            checkLoadFilter(adRequest,isAutoLoad);
        }
    }

    /**
     * Called synchronously through adapterLoadBiddingParameter to collect an adapter's bidding
     * parameters. It returns null when the strategy has no adapter class name, when the adapter
     * cannot be created, or when anything throws.
     */
    public  Map<String,String> getWinBidInfo(AdStrategy adStrategy){
        try {
            String channelAdapterName = AdapterVersionUtil.getAdapterClassName(adStrategy);
            WMLogUtil.i("---adapterLoadBidToken- "+ adStrategy.getName() +" "+channelAdapterName);
            if(TextUtils.isEmpty(channelAdapterName)){
                return null;
            }
            WMAdBaseAdapter adAdapter = initializeAdapter( adRequest, adStrategy, channelAdapterName ,this);
            if(adAdapter!=null){
                adRequest.setLoadId(loadId);
                adStrategy.setLoadId(loadId);
                adStrategy.setLoadStarted(true);
                WMAdSourceStatusListener adSourceStatusListener = getAdSourceStatusListener();
                AdInfo adInfo = new AdInfo(adStrategy);
                adInfo.fillData(adRequest);
                if(adSourceStatusListener!=null){
                    adSourceStatusListener.onAdSourceBiddingStart(adInfo);
                }
                // The adapter builds the map on the calling thread. A null result is reported as a
                // bidding failure to the status listener, except for channel id 13.
                Map<String, String>  map =  adAdapter.loadBidding(getActivityForChannel(adStrategy.getChannelId()), adRequest,adStrategy);
                if(null == map){
                    if(adSourceStatusListener!=null && adStrategy.getChannelId() != 13 ){
                        adSourceStatusListener.onAdSourceBiddingFailed(adInfo, new WMAdapterError(ERROR_AD_ADAPTER_LOAD.getErrorCode(), "adapterLoadBidToken is null"));
                    }
                }
                return map;

            }

        }catch (Throwable e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * load bidding price from adapter
     */
    public void loadBiddingPrice(final AdStrategy adStrategy, boolean isLoadAdPrice) {
        // Starts an adapter load driven by the strategy manager. isLoadAdPrice is true for a
        // header-bidding price request and false for a preload. notifyLoadFailure sends any
        // failure to the price listener or the ready listener to match.
        try {
            WMLogUtil.i("-------------adapterLoadBiddingPrice------------"+ adStrategy.getName() +" "+adStrategy.getChannelId()+":"+isLoadAdPrice);
            String channelAdapterName = AdapterVersionUtil.getAdapterClassName(adStrategy);
            if(TextUtils.isEmpty(channelAdapterName)){
                notifyLoadFailure(isLoadAdPrice, adStrategy, new WMAdapterError(ERROR_NOT_FOUND_ADAPTER.getErrorCode(),ERROR_NOT_FOUND_ADAPTER.getMessage()));
                return;
            }
            final WMAdBaseAdapter adAdapter = initializeAdapter( adRequest, adStrategy, channelAdapterName,this);
            if(adAdapter!=null){
                reportLoadEvent(adStrategy);
                adRequest.setLoadId(loadId);
                adStrategy.setLoadId(loadId);
                adStrategy.setLoadStarted(true);
                // The key is recorded so that startAdapterLoad does not send bidding and load start
                // a second time for this strategy.
                loadedKeys.add(adStrategy.getCacheKey());
                final WMAdSourceStatusListener adSourceStatusListener = getAdSourceStatusListener();
                if(adSourceStatusListener!=null){
                    AdInfo adInfo = new AdInfo(adStrategy);
                    adInfo.fillData(adRequest);
                    // Bidding start is reported only for price requests. Load start is reported
                    // for both kinds.
                    if(isLoadAdPrice){
                        adSourceStatusListener.onAdSourceBiddingStart(adInfo);
                    }
                    adSourceStatusListener.onAdSourceLoadStart(adInfo);

                }
                // The adapter load is posted to the main thread, so this method returns before the
                // adapter has started, and the result arrives later through the connector
                // callbacks.
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        adAdapter.loadInnerAd(getActivityForChannel(adStrategy.getChannelId()), null, adRequest,adStrategy,isLoadAdPrice);
                    }
                });
            }else{
                notifyLoadFailure(isLoadAdPrice, adStrategy, new WMAdapterError(ERROR_NOT_FOUND_ADAPTER.getErrorCode(), ERROR_NOT_FOUND_ADAPTER.getMessage()));
            }

        }catch (Throwable e){
            notifyLoadFailure(isLoadAdPrice, adStrategy, new WMAdapterError(ERROR_AD_REQUEST.getErrorCode(),e.getMessage()));
        }
    }


    /**
     * load pass filter strategy then start load adapter
     */
    public boolean initAndLoadAdapter( AdStrategy adStrategy) {
        // Returns true only when an adapter that had already loaded is reused and success is
        // delivered during this call. A fresh load that was started, and every failure, return
        // false. The overall-timeout handler relies on this to tell whether it may stop there.
        try {
            WMLogUtil.i("-----adapterInitAndLoad------"+ adStrategy.getName() +" id: "+adStrategy.getChannelId()+" ");
            String channelAdapterName = AdapterVersionUtil.getAdapterClassName(adStrategy);
            if(TextUtils.isEmpty(channelAdapterName)){
                adapterDidFailToLoadAd(null, adStrategy, new WMAdapterError(ERROR_NOT_FOUND_ADAPTER.getErrorCode(), ERROR_NOT_FOUND_ADAPTER.getMessage()));
                return false;
            }
            WMAdBaseAdapter adAdapter = initializeAdapter( adRequest, adStrategy, channelAdapterName,this);

            if(adAdapter!=null){
                //check adapter and sdk version
                WMAdapterError adapterError = checkAdapterVersion(adAdapter, adStrategy);
                if (adapterError != null) {
                    adapterDidFailToLoadAd(adAdapter,adStrategy,adapterError);
                    return false;
                }

                //填充loadId次请求
                adRequest.setLoadId(loadId);
                adStrategy.setLoadId(loadId);

                //请求加载事件上报
                reportLoadEvent(adStrategy);

                //请求Tracking事件上报
                reportWinTracking(adRequest, adStrategy,loadId);

                // An ad has expired when the strategy sets a readyExpireTime above 0 and more than
                // that time has passed since the adapter became ready. For example, with an expire
                // time of 3,600,000 ms and the adapter ready 4,000,000 ms ago, the ad has expired.
                // A readyExpireTime of 0 turns the check off.
                boolean isReadyTimeout = false;
                if (adStrategy.getReadyExpireTime() > 0 && System.currentTimeMillis() - adAdapter.getAdapterReadyTime() > adStrategy.getReadyExpireTime()) {
                    isReadyTimeout = true;
                }
                WMLogUtil.i(tag+ ( (System.currentTimeMillis() - adAdapter.getAdapterReadyTime() ))+"-----adapterInitAndLoad---" + adStrategy.getReadyExpireTime() );
                // A header-bidding strategy that is ready but has expired is reported as failed
                // and is not loaded again. One that is not ready is loaded only when
                // tryReportBidding returns false.
                if(adStrategy.isHeaderBidding()){
                    if(adAdapter.isLoadSuccess()) {
                        //已ready广告
                        if (!isReadyTimeout) {
                            WMLogUtil.i("---HB广告源Load复用已经ready的adapter:" + adStrategy.getName() + ":" + adStrategy.getThirdPlacementId());
                            //广告源已经缓存过广告
                            adapterDidLoadAdSuccessAd(adAdapter, adStrategy);
                            return true;
                        } else {
                            //过期判断
                            adapterDidFailToLoadAd(adAdapter, adStrategy, new WMAdapterError(ERROR_AD_REQUEST.getErrorCode(), "HB广告源加载后虽然处于Ready状态,但是已过期"));
                        }
                    }else{
                        WMLogUtil.i("HB广告源加载后但是不是Ready状态:" + adStrategy.getName() + ":" + adStrategy.getThirdPlacementId());
                        if(!tryReportBidding(adStrategy)){
                            startAdapterLoad(adStrategy, adAdapter);
                        }
                    }
                }else{
                    // An ad that has not expired is reused: ready is reported first, then success,
                    // matching the order a fresh adapter load would produce.
                    if(adAdapter.isLoadSuccess() && !isReadyTimeout){
                        //已经返回广告,并且广告没有过期，启动补充复用逻辑
                        if(adStrategy.getChannelId()== 16){
                            adStrategy.reused = true;
                            adAdapter.isGdtLoadSuc = true;
                        }

                        WMLogUtil.i("Load复用已经ready的adapter:"+adStrategy.getName()+":"+adStrategy.getThirdPlacementId());
                        adapterDidLoadAdReady(adAdapter, adStrategy);
                        adapterDidLoadAdSuccessAd(adAdapter, adStrategy);
                        //已ready广告
                        return true;
                    }
                    // Reached when the adapter has no ad or its ad has expired, so a fresh load is
                    // started together with its own timeout.
                    startAdapterLoad( adStrategy, adAdapter);
                }

            }else{
                adapterDidFailToLoadAd(null,adStrategy,new WMAdapterError(ERROR_NOT_FOUND_ADAPTER.getErrorCode(), ERROR_NOT_FOUND_ADAPTER.getMessage()));
            }
        }catch ( Throwable throwable){
            adapterDidFailToLoadAd(null,adStrategy,new WMAdapterError(ERROR_AD_REQUEST.getErrorCode(), throwable.getMessage()));
        }
        return false;

    }

    /**
     * load strategy ready
     */
    @Override
    public void adapterDidLoadAdReady(final WMAdBaseAdapter adAdapter,final AdStrategy adStrategy) {
        // Handles the ad-ready signal. The statusNotified flag is shared with the failure path, so
        // each strategy sends the status listener at most one load-success or load-failed
        // callback.
        try {
            WMAdSourceStatusListener adSourceStatusListener = getAdSourceStatusListener();
            if(adSourceStatusListener!=null && adStrategy.isStatusCallbackEnabled() && !adStrategy.isStatusNotified()){
                adStrategy.setStatusNotified(true);
                AdInfo adInfo = new AdInfo(adStrategy);
                adInfo.fillData(adRequest);
                adSourceStatusListener.onAdSourceLoadSuccess(adInfo);
            }
            WMLogUtil.i(WMLogUtil.TAG, "adapterDidLoadAdReady() called with: strategy = [" + adStrategy.getName() + "] ");
            PointReporter.report("ready", adRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
                @Override
                public void onAddExtra(Object entity) {
                    if (entity instanceof PointEntityWind) {
                        PointEntityWind pointEntityWind = (PointEntityWind) entity;
                        pointEntityWind.setLoad_id(loadId);
                        pointEntityWind.setExecution_scene(isInternalLoad?"0":"1");
                        if(waterfallConfig!=null){
                            pointEntityWind.setLoad_model(String.valueOf(waterfallConfig.loadModel));
                            pointEntityWind.setConcurrent_count(String.valueOf(waterfallConfig.concurrentCount));
                        }
                        fillPlatformRequestId(adAdapter,pointEntityWind);
                    }
                }
            });
            // Records the ready strategy in StrategyCache with kind 0; adapterDidStartPlayingAd
            // records the same strategy with kind 1 when it starts playing.
            StrategyCache.getInstance().record(0, adRequest.getPlacementId(), adStrategy, getAdapterInfo(adAdapter));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void adapterDidLoadBiddingPriceSuccess(WMAdBaseAdapter adAdapter, AdStrategy adStrategy, String price) {
        // The price is stored both as the eCPM and as the bidding price before the price listener
        // is told. A null strategy is ignored.
        if (adStrategy != null) {
            WMLogUtil.i("adapterDidLoadBiddingPriceSuccess() called with: strategy = [" + adStrategy.getName() + "], price = [" + price + "]");
            adStrategy.setEcpmPrice(price);
            adStrategy.setBiddingPrice(price);

            if (priceListener != null) {
                priceListener.onBiddingSuccess(adStrategy, price);
            }
        }
    }

    /**
     * adapter load fill
     */
    @Override
    public void adapterDidLoadAdSuccessAd(final WMAdBaseAdapter adAdapter, final AdStrategy adStrategy) {

        // Before the strategy phase finishes (isInternalLoad false), a success only goes to
        // readyListener for the concurrent loader. Afterwards it is recorded, stored in
        // strategyMap and, if allowed, turned into the load result.
        WMLogUtil.i("---adapterDidLoadAdSuccessAd() called with: strategy = ["+ adStrategy.getName() + "] "+isInternalLoad+"");
        if(!isInternalLoad){
            //concurrent multi-layer
            if(null!=readyListener){
                readyListener.onLoadSuccess(adStrategy,adAdapter);
            }
        }else{
            // A success from a strategy outside the current waiting queue belongs to an earlier
            // stage or load and is ignored.
            if(currentStrategies!=null &&!currentStrategies.contains(adStrategy)){
                WMLogUtil.i(WMLogUtil.TAG,"adapterDidLoadAdSuccessAd but is not current stage");
                return;
            }

            // Cancels only this strategy's timeout message, because removeMessages matches the obj
            // by identity.
            timeoutHandler.removeMessages(2000, adStrategy);
            adStrategy.setLoadSuccess(true);
            WMLogUtil.i(tag+"---adapterDidLoadAdSuccessAd isParallelType "+ adStrategy.isParallelType()+" "+adStrategy.isConcurrentType());
            if (adStrategy.isParallelType()) {
                //结果被丢弃时不做后续处理
                if(adStrategy.isParallelPending()){
                    adStrategy.setParallelPending(false);
                    return;
                }

            } else if(adStrategy.isConcurrentType()){
                //concurrent multi-layer
                if(null!=readyListener){
                    readyListener.onLoadResult(adStrategy);
                }
                if(adStrategy.isConcurrentPending()){
                    adStrategy.setConcurrentPending(false);
                    return;
                }
            }

            //缓存成功回调的广告源
            if (null != adAdapter) {
                adStrategy.setReadyTime(adAdapter.getAdapterReadyTime());
            }
            // strategyMap holds every loaded strategy that can be shown, keyed by cache key.
            // getReadyAdapter, getAdInfoList and notifyBidResultFail only consider strategies
            // present here.
            if (null != strategyMap) {
                //渠道对象为空时保存渠道对象
                if (adStrategy.getChannelObject() == null && adAdapter != null) {
                    // The channel object is captured only when the strategy lacks one. The second
                    // argument tells whether this channel id is listed in CHANNEL_OBJECT_IDS.
                    adStrategy.setChannelObject(adAdapter.getChannelObject(), AdStrategy.CHANNEL_OBJECT_IDS.contains(adStrategy.getChannelId()));
                }
                strategyMap.put(adStrategy.getCacheKey(), adStrategy);
            }
            // When isReadyToNotify declines, the strategy stays stored but the caller is not told
            // yet. A later failure, through getReadyFailStrategy, or the overall timeout can still
            // deliver it.
            if (!isReadyToNotify(strategyManager, adStrategy)) {
                return;
            }

            //广告加载成功，通知上层
            notifyLoadSuccess(adAdapter, adStrategy);

        }
    }

    /**
     * play ad then adapter play end call
     */
    @Override
    public void adapterDidPlayEndAd(final WMAdBaseAdapter adAdapter, final AdStrategy adStrategy) {
        // adInfo is refreshed from the strategy before the listener call, so the callback
        // describes the ad that actually played.
        try{
            WMLogUtil.i(tag+"---PlayEnd strategy = "+adStrategy+(showListener!=null)+" "+(getActivity()!=null));
            updateAdInfo(adRequest, adStrategy);
            if(showListener!=null){
                if(getActivity()!=null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WMLogUtil.i(tag + "---PlayEnd onVideoAdPlayEnd getActivity ");
                            if(showListener!=null){
                                showListener.onVideoAdPlayEnd(adInfo);
                            }
                        }
                    });
                }else{
                    WMLogUtil.i(tag+"---PlayEnd onVideoAdPlayEnd ");
                    showListener.onVideoAdPlayEnd(adInfo);
                }
            }
        }catch (Exception e){
            WMLogUtil.i(tag+"---PlayEnd  e "+e.getMessage());
        }

    }

    @Override
    public void adapterDidFailToPlayingAd(final WMAdBaseAdapter adAdapter, AdStrategy adStrategy, final WMAdapterError error) {
        try {
            // copy() keeps the shared ERROR_AD_PLAY instance unchanged; the copy carries this
            // play failure's message.
            WindMillError windMillError = WindMillError.ERROR_AD_PLAY.copy();
            // The message is the JSON form of a map from strategy name to the adapter error, so
            // the caller can see which source failed and why.
            Map<String, WMAdapterError> adapterPlayErrorMap = new HashMap<>();
            adapterPlayErrorMap.put(adStrategy.getName(), error);
            windMillError.setMessage(JSONSerializer.Serialize(adapterPlayErrorMap));
            reportErrorEvent(adStrategy, "play", error.getErrorCode(), error.getExternalErrorCode(), error.getMessage());
            notifyPlayError( windMillError);
        } catch (Exception e){
            // When building that message throws, the exception's message takes its place and the
            // play error is still delivered.
            WindMillError windMillError = WindMillError.ERROR_AD_PLAY.copy();
            windMillError.setMessage(e.getMessage());
            notifyPlayError( windMillError);
            e.printStackTrace();
        }
    }

    /**
     * Skips are neither reported nor forwarded to the show listener.
     */
    @Override
    public void adapterDidSkipAd(WMAdBaseAdapter adapter, AdStrategy adStrategy) {
    }

    /**
     * Schedules the per-strategy timeout before the load is posted, so an adapter that never
     * answers still fails. Any earlier timeout for the same strategy is removed first. For
     * example, getLoadTimeout 5000 fires after 5 s, while 0 falls back to timeoutMillis, 15 s.
     */
    private void startAdapterLoad(final AdStrategy adStrategy, final WMAdBaseAdapter adAdapter){
        timeoutHandler.removeMessages(2000, adStrategy);
        Message msg = Message.obtain(timeoutHandler, 2000, adStrategy);
        if (adStrategy.getLoadTimeout() != 0) {
            timeoutHandler.sendMessageDelayed(msg, adStrategy.getLoadTimeout());
        } else {
            timeoutHandler.sendMessageDelayed(msg, timeoutMillis);
        }
        final WMAdSourceStatusListener adSourceStatusListener = getAdSourceStatusListener();
        adStrategy.setLoadStarted(true);
        if(adSourceStatusListener!=null){
            AdInfo adInfo = new AdInfo(adStrategy);
            adInfo.fillData(adRequest);
            // For header bidding, bidding start and load start are skipped when loadBiddingPrice
            // already recorded the cache key, so the status listener does not see them twice.
            if (adStrategy.isHeaderBidding()) {
                if(!loadedKeys.contains(adStrategy.getCacheKey())){
                    adSourceStatusListener.onAdSourceBiddingStart(adInfo);
                    adSourceStatusListener.onAdSourceLoadStart(adInfo);
                }
            }else{
                adSourceStatusListener.onAdSourceLoadStart(adInfo);
            }
        }
        postToMain(new Runnable() {
            @Override
            public void run() {
                WMLogUtil.i("------loadInnerAd: "+adStrategy.reused+" "+adStrategy.getThirdPlacementId());
                // reused is cleared just before a fresh load, so a reuse flag set earlier by
                // initAndLoadAdapter does not carry into this load.
                adStrategy.reused = false;
                adAdapter.loadInnerAd(getActivityForChannel(adStrategy.getChannelId()), null, adRequest,adStrategy,false);
                onAdapterLoadStart(adStrategy, adAdapter);
            }
        });

    }

    /**
     * Routes a failure that happened before any adapter load began: price requests go to the
     * bidding listener and preloads to the ready listener, each only when one is set.
     */
    private void notifyLoadFailure(boolean isLoadAdPrice, AdStrategy adStrategy, WMAdapterError error){
        if(isLoadAdPrice){
            if (priceListener != null) {
                priceListener.onBiddingFail(adStrategy,error);
            }
        }else{
            if (null != readyListener) {
                readyListener.onLoadFail(adStrategy,error,"ready");
            }
        }
    }

    /**
     * The public show entry point. It stores the activity's window insets for adapters, registers
     * every adapter so the registry knows them while playing, then asks getReadyAdapter for the ad
     * to show. Exceptions are swallowed, so an unexpected failure produces no callback.
     */
    public void show(final Activity  activity, final HashMap<String, String> extras) {
        try {
            if(activity!=null){
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    ClientMetadata.getInstance().setWindInsets(windowInsets);
                }
            }
            ConcurrentHashMap<String, WMAdBaseAdapter> adAdapterMap = getAdapters();
            if(adAdapterMap != null){
                Collection<WMAdBaseAdapter> adapters = adAdapterMap.values();
                for (WMAdBaseAdapter adapter: adapters
                ) {
                    AdapterRegistry.getInstance().register(adapter);
                }
            }

            getReadyAdapter(new ReadyAdapterListener() {
                @Override
                public void onReadyAdapter(final WMAdBaseAdapter adAdapter, final AdStrategy adStrategy) {
                    try {
                        if (adAdapter != null) {
                            // Leaving Ready makes getReadyAdapter, getAdInfoList and
                            // notifyBidResultFail report no ready ad until a new load. readyTime 0
                            // stops loadAd from reusing this ad.
                            adStatus = AdStatus.AdStatusPlaying;
                            readyTime =0;
                            adStrategy.resetState();
                            // scene_id and scene_desc are kept for later report points. All extras
                            // are also stored on the strategy and merged into the request options,
                            // so later reward and server requests carry them.
                            if (extras != null) {
                                sceneId = extras.get("scene_id");
                                sceneDesc = extras.get("scene_desc");
                                adStrategy.setShowOptions(extras);
                                try {
                                    if(adRequest!=null && adRequest.getOptions()!=null){
                                        adRequest.getOptions().putAll(extras);
                                    }
                                }catch (Exception e){
                                    WMLogUtil.i("------getReadyAdapter--putAll: "+e);
                                }

                            }
                            reportEvent(null, "vopen", adStrategy);

                            postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    // For close type 4 an AdCache timer is started before the ad
                                    // is shown. When it fires it calls adapterDidCloseAd as if the
                                    // adapter had closed the ad.
                                    if (adStrategy.getCloseType() == 4) {
                                        adCache = new AdCache(adAdapter.getChannelId(), loadId);
                                        adCache.startAutoClose(adStrategy.getAutoCloseDelay(), adStrategy.getAutoCloseInterval(), () -> {
                                            closeAd(adAdapter, adStrategy);
                                        });
                                    }
                                    adAdapter.showInnerAd(activity, null, adStrategy);
                                }

                                private void closeAd(WMAdBaseAdapter adapter, AdStrategy strategy) {
                                    adapterDidCloseAd(adapter, strategy);
                                }

                            });

                        } else {
                            // A ready strategy without an adapter is reported and surfaced as
                            // ERROR_NOT_FOUND_ADAPTER.
                            WindMillError windMillError = ERROR_NOT_FOUND_ADAPTER;
                            reportErrorEvent(null, "play", windMillError.getErrorCode(), "", windMillError.getMessage());
                            notifyPlayError(windMillError);
                        }
                    }catch (Exception e){

                    }
                }

                @Override
                public void onReadyAdapterFail(WindMillError error) {
                    notifyPlayError(error);
                }
            });
        }catch (Exception e){

        }
    }

    @Override
    public void onLoadAdapter(int from, AdStrategy strategy) {
        // The from codes are the same task codes that the strategy callbacks pass to
        // submitStrategyTask: 3 is a waterfall load, 2 a bidding price request and 1 a preload.
        // Any other value is ignored.
        if(from==3){
            initAndLoadAdapter(strategy);
        }else if(from==2){
            loadBiddingPrice(strategy,true);
        }else if(from==1){
            loadBiddingPrice(strategy,false);
        }
    }

    @Override
    public void onAdapterError(AdStrategy strategy, WMAdapterError error) {
        WMLogUtil.i(WMLogUtil.TAG,"------------notifyPreloadTimeOut------------"+strategy.getName());
        adapterDidFailToLoadAd(getAdapter(strategy), strategy,error);
    }

    /**
     * isLoadingFlag works as a one-shot guard: the first failure sets it and later ones are
     * dropped until checkLoadFilter or destroy clears it. For a manual load with a handler, the
     * "already loading" and "interval too short" rejections clear the guard again and leave the
     * running load's timers alone. Auto-load failures go to autoLoadListener on the current
     * thread.
     */
    private void notifyLoadFail(final WindMillError error){
        if(error!=null){
            WMLogUtil.i("---LoadFail--mIsAutoLoad "+isLoadingFlag+""+error.getErrorCode()+" "+error.getMessage());
        }
        if(!isLoadingFlag){
            isLoadingFlag = true;
            if(null != timeoutHandler && !isBidEnabled) {
                //加载中或间隔过短的失败不重置超时
                if((error!=null && error.getErrorCode() == ERROR_AD_LOAD_FAIL_LOADING.getErrorCode()) || (error!=null && error.getErrorCode() == ERROR_AD_LOAD_FAIL_INTERVAL.getErrorCode())){
                    isLoadingFlag = false;
                }else{
                    resetTimeout(timeoutHandler);
                }
                postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if(loadListener!=null){
                            loadListener.onVideoAdLoadFail(error, placementId);
                        }
                    }
                });

            }else if(isBidEnabled){
                if (null != autoLoadListener){
                    autoLoadListener.onAutoAdLoadFail(error, placementId);
                }
            }
        }
    }

    /**
     * Makes the load ready and notifies the caller. The S2S loss report and finishBidding run
     * before the status checks, so they happen even for a duplicate or late success. Only the
     * first call made while Loading gets past them.
     */
    public void notifyLoadSuccess(WMAdBaseAdapter adapter, AdStrategy strategy) {
        reportS2sLoss(adRequest,currentStrategies,strategy,loadId);

        if(null!=strategyManager){
            strategyManager.finishBidding();
        }
        //业务判断，防止调用多次
        if (adStatus == AdStatus.AdStatusReady) {
            WMLogUtil.d("has send notify videoAd load success, don't do again");
            return;
        }
        //业务判断，只有在请求过程中才能收到方法回调
        if (adStatus != AdStatus.AdStatusLoading) {
            WMLogUtil.d("not do videoAd load ad");
            return;
        }
        adStatus = AdStatus.AdStatusReady;
        //重置timeout
        resetTimeout(timeoutHandler);
        //记录广告可曝准备的时间
        readyTime = System.currentTimeMillis();
        A1bC2d.addEvent(400,adRequest,strategy, ServerUrlUtil.EVENT_SOURCE);
        onAdapterReady(adapter,strategy,loadId,adRequest);
        //回调自动加载接口，如果是手动将不会生效
        WMLogUtil.i(new StringBuilder().append(tag+"--mIsAutoLoad:LoadAdSuccess ").append(isBidEnabled).append(" ").append(autoLoadListener != null).toString());
        // Manual loads get success on the main thread. Auto loads call autoLoadListener directly
        // on the current thread.
        if (!isBidEnabled){
            postToMain(new Runnable() {
                @Override
                public void run() {
                    if(loadListener!=null){
                        loadListener.onVideoAdLoadSuccess(placementId);
                    }
                }
            });

        } else {
            if (null != autoLoadListener){
                autoLoadListener.onAutoAdLoadSuccess(placementId);
            }
        }

    }

    @Override
    public void adapterDidStartPlayingAd(WMAdBaseAdapter adAdapter, AdStrategy adStrategy) {
        try{
            WMLogUtil.i(tag+"---StartPlay strategy = "+adStrategy+(showListener!=null)+" "+(getActivity()!=null));

            FrequencyManager.getInstance().add(new FreEntity(adStrategy.getChannelId(), adRequest.getPlacementId(), adStrategy.getThirdPlacementId()));
            reportActionEvent("start", adStrategy, adRequest);
            if (autoShow){
                A1bC2d.addEvent(600,adRequest,adStrategy, ServerUrlUtil.EVENT_SOURCE);
            }
            A1bC2d.addEvent(700,adRequest,adStrategy, ServerUrlUtil.EVENT_SOURCE);

            // A reward item is created here for ad type 1 and cached, so adapterDidRewardAd can
            // find it by loadId later.
            RewardItem rewardItem = createRewardItem(adStrategy);
            if(adStrategy.getCheckMask()!=0 && rewardItem!=null && !TextUtils.isEmpty(rewardItem.getShowUrl())){
                adRequest.ischeckCheat(loadId);
                requestServerShow(rewardItem,adStrategy,adAdapter);
            }

            if (strategyMap.containsKey(adStrategy.getCacheKey())) {
                strategyMap.remove(adStrategy.getCacheKey());
            }

            reportEvent(adAdapter, "start", adStrategy);
            StrategyCache.getInstance().record(1, adRequest.getPlacementId(),adStrategy,getAdapterInfo(adAdapter));
            reportShowTracking(adRequest, adStrategy);
            WMLogUtil.i(tag + "---StartPlay onVideoAdPlayStart 000 ");
            if(showListener!=null){
                // The first start for a strategy gives isBottomPlay false and sets the flag. Any
                // later start for the same strategy gives true, because resetState in show runs
                // before this flag is checked.
                final boolean isBottomPlay =adStrategy.isPlayStarted();
                if (!isBottomPlay){
                    adStrategy.setPlayStarted(true);
                }
                if(getActivity()!=null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            WMLogUtil.i(tag + "---StartPlay onVideoAdPlayStart getActivity ");
                            if(showListener!=null){
                                showListener.onVideoAdPlayStart(adInfo,isBottomPlay);
                            }
                        }
                    });
                }else{
                    WMLogUtil.i(tag+"---StartPlay onVideoAdPlayStart  ");
                    showListener.onVideoAdPlayStart(adInfo,isBottomPlay);
                }
            }
        }catch (Exception e){
            WMLogUtil.i(tag+"---StartPlay e = "+e.getMessage());
        }

    }


    @Override
    public void adapterDidCloseAd(final WMAdBaseAdapter adAdapter, final AdStrategy adStrategy) {
        A1bC2d.addEvent(1000,adRequest,adStrategy, ServerUrlUtil.EVENT_SOURCE);

        AdapterRegistry.getInstance().unregister(adAdapter);
        if(null!=adCache){
            if(adCache.interceptClose(adAdapter.getChannelId(),loadId)){
                return;
            }else{
                adCache.cancel();
            }

        }

        readyTime = 0;
        PointReporter.report("close", adRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
            @Override
            public void onAddExtra(Object entity) {
                if (entity instanceof PointEntityWind) {
                    PointEntityWind pointEntityWind = (PointEntityWind) entity;
                    pointEntityWind.setLoad_id(loadId);
                    pointEntityWind.setScene_id(sceneId);
                    pointEntityWind.setScene_desc(sceneDesc);
                    // auto_close is reported only for close type 4: "1" when the AdCache timer
                    // closed the ad, "0" otherwise.
                    if (adStrategy.getCloseType() == 4) {
                        pointEntityWind.getOptions().put("auto_close", adCache != null && adCache.isAutoClosed() ? "1" : "0");
                    }
                    pointEntityWind.getOptions().put("active_id",ActiveIdManager.getInstance().getActiveId());
                    fillPlatformRequestId(adAdapter,pointEntityWind);
                }
            }
        });
        postToMain(new Runnable() {
            @Override
            public void run() {
                updateAdInfo(adRequest,adStrategy);
                if(showListener!=null){
                    showListener.onVideoAdClosed(adInfo);
                }
            }
        });
    }

    /**
     * Builds the JSON body shared by the server show and reward requests from the request and the
     * strategy. thirdCodePrice is added only when it is non-empty. For channel id 22,
     * thirdRealPlacementId is added from the network option adnNetworkRitId when that option is
     * present. A JSONException is rethrown unchecked.
     */
    private JSONObject buildRequestJson(AdStrategy adStrategy){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", adRequest.getUserId());
            jsonObject.put("placementId", adRequest.getPlacementId());
            jsonObject.put("ecpm", adStrategy.getEcpm());
            jsonObject.put("loadId", adStrategy.getLoadId());
            jsonObject.put("channelId", adStrategy.getChannelId());
            jsonObject.put("thirdAppId", adStrategy.getThirdAppId());
            jsonObject.put("thirdPlacementId", adStrategy.getThirdPlacementId());
            jsonObject.put("sdkVersion", "4.6.901");
            jsonObject.put("gameVersion", ClientMetadata.getInstance().getAppVersion());
            jsonObject.put("mask", adStrategy.getMask());
            jsonObject.put("timestamp", adStrategy.getTimestamp());
            jsonObject.put("checkMask", adStrategy.getCheckMask());
            jsonObject.put("uid", ClientMetadata.getUid());
            if(!TextUtils.isEmpty(adStrategy.getThirdCodePrice())){
                jsonObject.put("thirdCodePrice", adStrategy.getThirdCodePrice());
                WMLogUtil.d("WMJsonRequest-----pecm- " + adStrategy.getThirdCodePrice());
            }
            // custom carries the request options serialized to JSON, including any show extras
            // that show merged in.
            jsonObject.put("custom", JSONSerializer.Serialize(adRequest.getOptions()));
            if(adStrategy.getChannelId() == 22 && adStrategy.getNetworkOptions() != null){
                Object ritId = adStrategy.getNetworkOptions().get("adnNetworkRitId");
                if(ritId != null){
                    jsonObject.put("thirdRealPlacementId", String.valueOf(ritId));
                }
            }
            return jsonObject;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null unless the request's ad type is 1. The item is cached under the strategy's load
     * id, which initAndLoadAdapter and loadBiddingPrice set to the controller's loadId.
     */
    private RewardItem createRewardItem(AdStrategy adStrategy){
        if(adStrategy!=null &&adRequest!=null && adRequest.getAdType() == 1){
            JSONObject jsonObject = buildRequestJson(adStrategy);
            RewardItem item = new RewardItem(jsonObject, adStrategy.getCallbackUrl(), adStrategy.getCallbackKey());
            item.setState(adStrategy.getRewardState());
            RewardItemCache.getInstance().put(adStrategy.getLoadId(), item);
            return item;
        }
        return  null;
    }


    @Override
    public boolean isFiltered(AdStrategy adStrategy) {
        if (adRequest.getAdType() == 1) {
            return TextUtils.isEmpty(adStrategy.getMask()) && !TextUtils.isEmpty(adStrategy.getCallbackUrl());
        }
        return false;
    }
    /**
     * Sends the server show request for ad type 1. The adapter's trans id is added when it has
     * one, and nothing is sent when the URL or the body is empty. Success and error both set the
     * item state to 1 and, if a reward has already arrived, send the deferred reward request, so a
     * failed show request does not block the reward.
     */
    private void requestServerShow(final RewardItem item, final AdStrategy adStrategy, final WMAdBaseAdapter adAdapter) {
        if(item!=null && adRequest!=null && adRequest.getAdType()==1){
            try {
                final JSONObject userPlatformExtra = item.getShowData();
                String url = ServerUrlUtil.buildShowUrl(adRequest,adStrategy.getLoadId(), item.getShowUrl());
                if (!TextUtils.isEmpty(url)) {
                    String postData = "";
                    if (userPlatformExtra != null) {
                        String transId = getTransId(adAdapter);
                        if (!TextUtils.isEmpty(transId)) {
                            userPlatformExtra.put("thirdTransId", transId);
                        }
                        postData = userPlatformExtra.toString();
                    }
                    if (!TextUtils.isEmpty(postData)) {


                        // The server query string is appended with "?" when the URL has none yet,
                        // otherwise with "&". For example, "path/show" becomes "path/show?" plus
                        // the query, and "path/show?a=1" becomes "path/show?a=1&" plus the query.
                        String requestUrl = url.indexOf('?') == -1 ? url + "?" + WMSdkConfig.getServerQueryString() : url + "&" + WMSdkConfig.getServerQueryString();
                        PointReporter.report("server_show_request", adRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
                            @Override
                            public void onAddExtra(Object entity) {
                                initRequestPoint(entity);
                            }
                        });
                        ServerRequest.post(requestUrl, postData, 1, item.getRequestConfig(), adRequest, new ServerRequest.Callback() {
                            @Override
                            public void onSuccess() {
                                WMLogUtil.d("WMJsonRequest------------onSuccess");
                                PointReporter.report("server_show_response", adRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
                                    @Override
                                    public void onAddExtra(Object entity) {
                                        if (entity instanceof PointEntityWind) {
                                            PointEntityWind pointEntityWind = (PointEntityWind) entity;
                                            pointEntityWind.setLoad_id(loadId);
                                            HashMap<String, String> optionMap = new HashMap<>();
                                            optionMap.put("result", "1");
                                            pointEntityWind.setOptions(optionMap);
                                        }
                                    }
                                });
                                item.setState(1);
                                if(rewardGiven){
                                    requestServerReward(item, adStrategy,adAdapter);
                                }

                            }

                            @Override
                            public void onError(VolleyError error) {
                                WMLogUtil.d("WMJsonRequest------------onErrorResponse:" + error.toString());
                                PointReporter.report("server_show_response", adRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
                                    @Override
                                    public void onAddExtra(Object entity) {
                                        if (entity instanceof PointEntityWind) {
                                            PointEntityWind pointEntityWind = (PointEntityWind) entity;
                                            pointEntityWind.setLoad_id(loadId);
                                            HashMap<String, String> optionMap = new HashMap<>();
                                            optionMap.put("result", "0");
                                            optionMap.put("failure_reasons", error.toString());
                                            pointEntityWind.setOptions(optionMap);
                                        }
                                    }
                                });
                                item.setState(1);
                                if(rewardGiven){
                                    requestServerReward(item, adStrategy,adAdapter);
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {
            }
        }
    }
    /**
     * Sends the server reward request with the common body plus networkAdType and, when the
     * adapter has a trans id, thirdTransId and rewardTimestamp. Either response removes the cached
     * reward item for loadId.
     */
    private void requestServerReward(final RewardItem item, final AdStrategy adStrategy, final WMAdBaseAdapter adAdapter) {
        String rewardUrl = item.getRewardUrl();
        String url = ServerUrlUtil.buildRewardUrl(adRequest,adStrategy.getLoadId(), rewardUrl);
        if (!TextUtils.isEmpty(url)) {
            JSONObject postData = buildRequestJson(adStrategy);
            try {
                // Render type 1 takes priority and gives "5". Otherwise ad form 2 gives "2", ad
                // form 4 gives "4", and everything else stays "1".
                String networkAdType ="1";
                if(adStrategy.getRenderType() ==1){
                    networkAdType ="5";
                }else if(adStrategy.getAdForm()==2){
                    networkAdType ="2";
                }else if(adStrategy.getAdForm()==4){
                    networkAdType ="4";
                }
                postData.put("networkAdType",networkAdType);

                String transId = getTransId(adAdapter);
                if (!TextUtils.isEmpty(transId)) {
                    try {
                        postData.put("thirdTransId", transId);
                        postData.put("rewardTimestamp", String.valueOf(System.currentTimeMillis()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {}
            String postString = postData != null ? postData.toString() : "";
            if (!TextUtils.isEmpty(postString)) {
                try {
                    String requestUrl = url.indexOf('?') == -1 ? url + "?" + WMSdkConfig.getServerQueryString() : url + "&" + WMSdkConfig.getServerQueryString();
                    PointReporter.report("server_reward_request", adRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
                        @Override
                        public void onAddExtra(Object entity) {
                            fillRequestPoint(entity);
                        }
                    });
                    ServerRequest.post(requestUrl, postString, 2, item.getRequestConfig(), adRequest, new ServerRequest.Callback() {
                        @Override
                        public void onSuccess() {
                            WMLogUtil.d("WMJsonRequest------------onSuccess");
                            PointReporter.report("server_reward_response", adRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
                                @Override
                                public void onAddExtra(Object entity) {
                                    if (entity instanceof PointEntityWind) {
                                        PointEntityWind pointEntityWind = (PointEntityWind) entity;
                                        pointEntityWind.setLoad_id(loadId);
                                        HashMap<String, String> optionMap = new HashMap<>();
                                        optionMap.put("result", "1");
                                        pointEntityWind.setOptions(optionMap);
                                    }
                                }
                            });
                            RewardItemCache.getInstance().remove(loadId);
                        }

                        @Override
                        public void onError(VolleyError error) {
                            WMLogUtil.d("WMJsonRequest------------onErrorResponse:" + error.toString());
                            PointReporter.report("server_reward_response", adRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
                                @Override
                                public void onAddExtra(Object entity) {
                                    if (entity instanceof PointEntityWind) {
                                        PointEntityWind pointEntityWind = (PointEntityWind) entity;
                                        pointEntityWind.setLoad_id(loadId);
                                        HashMap<String, String> optionMap = new HashMap<>();
                                        optionMap.put("result", "0");
                                        optionMap.put("failure_reasons", error.toString());
                                        pointEntityWind.setOptions(optionMap);
                                    }
                                }
                            });
                            RewardItemCache.getInstance().remove(loadId);
                        }
                    });
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public List<AdInfo> getAdInfoList(){
        try{
            if(adStatus != AdStatus.AdStatusReady){
                return null;
            }
            if(strategyMap!=null && strategyMap.size()>0){
                List<AdInfo> adInfos = new ArrayList<>();
                Iterator<Map.Entry<String, AdStrategy>> iterator = strategyMap.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry<String, AdStrategy> entry = iterator.next();
                    AdStrategy strategy = entry.getValue();
                    if(!strategy.isUsed()){
                        AdInfo adInfo = new AdInfo(strategy);
                        adInfo.fillData(adRequest);
                        adInfos.add(adInfo);
                    }
                }
                return adInfos;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends a point carrying the strategy's price and currency data, the scene and the waterfall
     * config. The exchange rate is added only when it is non-null, and active_id only for the
     * "start" action.
     */
    private void reportEvent(final WMAdBaseAdapter adapter,final String action,final AdStrategy adStrategy) {
        PointReporter.report(action, adRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
            @Override
            public void onAddExtra(Object entity) {
                if (entity instanceof PointEntityWind) {
                    PointEntityWind pointEntityWind = (PointEntityWind) entity;
                    pointEntityWind.setLoad_id(adStrategy.getLoadId());
                    pointEntityWind.setScene_id(sceneId);
                    pointEntityWind.setScene_desc(sceneDesc);
                    pointEntityWind.setEcpm(String.valueOf(adStrategy.getEcpm()));
                    pointEntityWind.setSub_category(String.valueOf(adStrategy.getSubCategory()));
                    pointEntityWind.setCurrency_coefficient(String.valueOf(adStrategy.getCurrencyCoefficient()));
                    Float rate = adStrategy.getExchangeRate();
                    if (rate != null) {
                        pointEntityWind.setExchange_rate(String.valueOf(rate));
                    }
                    if (waterfallConfig != null) {
                        String loadModel = String.valueOf(waterfallConfig.loadModel);
                        pointEntityWind.setLoad_model(loadModel);
                        String concurrentCount = String.valueOf(waterfallConfig.concurrentCount);
                        pointEntityWind.setConcurrent_count(concurrentCount);
                    }
                    if("start".equals(action)){
                        pointEntityWind.getOptions().put("active_id",ActiveIdManager.getInstance().getActiveId());
                    }
                    fillPlatformRequestId(adapter,pointEntityWind);
                }
            }
        });
    }

    /**
     * timerStage names the phase of the failure; this class passes "ready" for load-phase errors
     * and "play" for show-phase errors.
     */
    private void reportErrorEvent(final AdStrategy adStrategy, final String timerStage, final int code, final String subCode, final String message) {
        PointReporter.reportError("error",timerStage, adRequest, adStrategy, strategyManager, code, subCode, message, new PointReporter.PointExtraCallback() {
            @Override
            public void onAddExtra(Object entity) {
                if (entity instanceof PointEntityWind) {
                    PointEntityWind pointEntityWind = (PointEntityWind) entity;
                    pointEntityWind.setLoad_id(loadId);
                    pointEntityWind.setExecution_scene(isInternalLoad?"0":"1");
                }
            }
        });
    }

    /**
     * Starts a fresh load. The previous load id is saved on the request held so far, before it is
     * replaced, so a caller that passes the same request object keeps the link. isInternalLoad
     * false routes adapter results to the ready and price listeners until the manager reports the
     * strategy outcome.
     */
    private void startLoad(WindMillAdRequest adRequest){
        if(!TextUtils.isEmpty(this.adRequest.getLoadId())){
            this.adRequest.orginLoadId = this.adRequest.getLoadId();
        }
        loadId = UUID.randomUUID().toString();
        this.adRequest = adRequest;
        this.adRequest.setLoadId(loadId);

        this.isInternalLoad = false;
        this.readyListener = null;
        this.isReadyCalled = false;
        WMLogUtil.i("internalLoadAd loadStrategies loadId "+loadId);
        // The manager is created once and reused for every later load. Its callbacks read the
        // controller's fields when they run, so they always see the current request and flags.
        if (strategyManager == null) {
            strategyManager = new StrategyManager(VideoAdController.this, new StrategyManager.StrategyCallback() {
                @Override
                public void adapterPreloadAd(AdStrategy adStrategy, ConcurrentLoader.ReadyListener notifyCallback) {
                    adStrategy.autoLoad = isBidEnabled;
                    WMLogUtil.i(tag+"-------adapterPreloadAd-");
                    readyListener = notifyCallback;
                    if (needsSdkInit( adStrategy)) {
                        //开启SDK加载任务
                        submitStrategyTask(1, adStrategy);
                    } else {
                        //直接进行Adapter加载
                        loadBiddingPrice(adStrategy, false);
                    }
                }

                @Override
                public void adapterLoadPassFilter(AdStrategy adStrategy) {
                    adStrategy.autoLoad = isBidEnabled;
                    if (WMLogUtil.isEnableLog) {
                        WMLogUtil.i(tag+"---adapterLoadPassFilter: " + adStrategy.getName() + " id: " + adStrategy.getThirdPlacementId() + adStrategy.isConcurrentType() + " " + needsSdkInit(adStrategy));
                    }
                    if (!adStrategy.isConcurrentType()) {
                        if (needsSdkInit( adStrategy)) {
                            //开启SDK加载任务
                            submitStrategyTask( 3, adStrategy);
                        } else {
                            //直接进行Adapter加载
                            initAndLoadAdapter( adStrategy);
                        }
                    }else{
                        checkLoadStatus( adStrategy);
                    }

                }

                @Override
                public void adapterLoadPassFilterBackup(AdStrategy adStrategy) {
                    adStrategy.autoLoad = isBidEnabled;
                    if (WMLogUtil.isEnableLog) {
                        WMLogUtil.i(tag+"-------adapterLoadPassFilterBackup--: " + adStrategy.getName());
                    }
                    if (!adStrategy.isParallelType() && !adStrategy.isConcurrentType()) {
                        if (needsSdkInit( adStrategy)) {
                            //开启SDK加载任务
                            submitStrategyTask(3, adStrategy);
                        } else {
                            //直接进行Adapter加载
                            initAndLoadAdapter( adStrategy);
                        }
                    }else{
                        checkLoadStatus(adStrategy);
                    }
                }

                @Override
                public void adapterLoadBiddingPrice(AdStrategy adStrategy, StrategyManager.BiddingPriceListener biddingPriceListener) {
                    WMLogUtil.i(tag+"-------adapterLoadBiddingPrice-");
                    adStrategy.autoLoad = isBidEnabled;

                    priceListener = biddingPriceListener;
                    if (needsSdkInit( adStrategy)) {
                        //开启SDK加载任务
                        submitStrategyTask(2, adStrategy);
                    } else {
                        //直接进行Adapter加载
                        loadBiddingPrice(adStrategy, true);
                    }
                }

                @Override
                public Map<String, String> adapterLoadBiddingParameter(AdStrategy adStrategy) {
                    adStrategy.autoLoad = isBidEnabled;
                    if(WMLogUtil.isEnableLog){
                        WMLogUtil.i(tag+"-----adapterLoadBiddingParameter--" + adStrategy.getName());
                    }
                    return getWinBidInfo(adStrategy);
                }

                @Override
                public void adapterLoadNoPassFilter(AdStrategy adStrategy, WindMillError windMillError) {
                    WMLogUtil.i(tag+"-------adapterLoadNoPassFilter--");
                    adapterDidFailToLoadAd(null, adStrategy, new WMAdapterError(windMillError.getErrorCode(),windMillError.getMessage()));
                }

                @Override
                public void onStrategySuccess(List<AdStrategy> waitingQueue, StrategyConfig waterfallConfig) {
                    WMLogUtil.i(tag+"-------onStrategySuccess-");
                    isInternalLoad =true;
                    if(priceListener!=null){
                        priceListener = null;
                    }
                    currentStrategies = waitingQueue;
                    VideoAdController.this.waterfallConfig = waterfallConfig;
                }

                @Override
                public void onStrategyFail(WindMillError error, String taskName, List<AdStrategy> errorList) {
                    WMLogUtil.i(tag+"------onStrategyFail "+ (errorList!=null?errorList.size():0));
                    isInternalLoad =true;
                    if(priceListener!=null){
                        priceListener = null;
                    }
                    // Once a ready ad has been delivered, a later strategy failure is not reported
                    // to the caller.
                    if(isReadyCalled){
                        return;
                    }
                    resetLoadState();

                    splitFailStrategies(errorList,adRequest);
                    reportLoadError( error, null,null);
                }
            });
        }
        strategyManager.loadStrategies(this.adRequest, VideoAdController.this,timeoutHandler);
    }

    /**
     * Sends the load-failure point, with the manager's stage when a manager exists, and then the
     * listener failure. Exceptions are caught so callers on the handler thread keep running.
     */
    private void reportLoadError(final WindMillError error, AdStrategy strategy, String errorEvent) {
        try {
            reportLoadFailEvent(strategy, strategyManager != null ? strategyManager.getLoadStage() : null, loadId, adRequest, error, errorEvent);
            notifyLoadFail(error);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Returns to the idle state: status None, no stored ready strategies, no reusable ad, and each
     * current strategy's per-load flags reset.
     */
    public void resetLoadState() {
        adStatus = AdStatus.AdStatusNone;
        strategyMap.clear();
        readyTime = 0;
        if(currentStrategies!=null){
            for (AdStrategy adStrategy: currentStrategies) {
                adStrategy.resetState();
            }
        }
    }

    /**
     * Runs a strategy task on the shared executor, creating a new pool when the reference is
     * empty, cleared or shut down. Task codes come back through onLoadAdapter. Exceptions are
     * swallowed, so a task that cannot be submitted produces no callback.
     */
    private void  submitStrategyTask(final int task,final AdStrategy adStrategy){
        try{
            if (null != executorRef && null != executorRef.get() && !executorRef.get().isShutdown()) {
                if (executorRef.get().isShutdown()) {
                    executorRef = new WeakReference<>(createThreadPool("tobid_video"));
                }
            } else {
                executorRef = new WeakReference<>(createThreadPool("tobid_video"));
            }
            submitLoad(executorRef.get(), task, adStrategy,adRequest);
        }catch (Exception e){

        }
    }

    /**
     * 检查是否存在已返回的可用的广告源
     * @return
     */
    public boolean notifyBidResultFail(){

        // Despite its name, returns true when a reusable ad exists: a strategy stored in
        // strategyMap, not yet used, passing StrategyValidator with the waterfall filter, whose
        // adapter reports isReady. When none qualifies it reports ERROR_ALLAD_NOT_READY. A status
        // other than Ready returns false without any report.
        try{
            if(adStatus != AdStatus.AdStatusReady){
                //无ready广告返回false
                return false;
            }
            WindMillError windMillError  = null;
            Iterator<AdStrategy> iterator = currentStrategies.iterator();
            while (iterator.hasNext()){
                AdStrategy adStrategy = iterator.next();
                WaterfallFilterListener waterfallFilterListener = getWaterfallFilterListener();
                windMillError = StrategyValidator.check(adStrategy,waterfallFilterListener!=null?waterfallFilterListener.getFilter():null);
                if(strategyMap.containsValue(adStrategy)) {
                    //未使用并且未过期的广告源
                    if(!adStrategy.isUsed() && windMillError == null){
                        WMAdBaseAdapter adapter = getAdapter(adStrategy);
                        if(adapter != null && adapter.isReady(adStrategy)){
                            isWinnerNotified = true;
                            return true;
                        }
                    }
                }
            }
            //无ready广告返回false 上报不可用已准备的广告源
            reportErrorEvent(null, "ready", ERROR_ALLAD_NOT_READY.getErrorCode(), "", ERROR_ALLAD_NOT_READY.getMessage());
            return false;
        }catch (Throwable e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Play errors always reach the show listener on the main thread, and are dropped when the
     * listener is null.
     */
    private void notifyPlayError(final WindMillError e){
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (null != showListener) {
                    showListener.onVideoAdPlayError(e,placementId);
                }
            }
        });
    }

    /**
     * Picks the ad to show. After three preconditions, each with its own error, it walks
     * currentStrategies in waterfall order and hands the first stored, unused, valid, ready
     * strategy to the listener. Stored strategies that fail are reported as not ready or expired
     * along the way.
     */
    public void getReadyAdapter(ReadyAdapterListener readyAdapterListener) {
        if (adStatus != AdStatus.AdStatusReady) {
            WMLogUtil.e("adStatus not ready  is "+adStatus );
            if(null!=readyAdapterListener) readyAdapterListener.onReadyAdapterFail(ERROR_AD_NOT_READY);
            return;
        }
        if (currentStrategies.isEmpty()) {
            WMLogUtil.e("strategies is empty");
            if(null!=readyAdapterListener) readyAdapterListener.onReadyAdapterFail(ERROR_NULL_STRATEGY);
            return;
        }
        if (strategyMap.isEmpty()) {
            WMLogUtil.e("readyList is empty");
            if(null!=readyAdapterListener) readyAdapterListener.onReadyAdapterFail(ERROR_AD_NOT_READY);
            return;
        }
        WindMillError windMillError = null;

        Iterator<AdStrategy> iterator = currentStrategies.iterator();
        while (iterator.hasNext()){
            AdStrategy adStrategy = iterator.next();
            WaterfallFilterListener waterfallFilterListener = getWaterfallFilterListener();
            // windMillError is overwritten on each pass, so the final failure carries the
            // validation error of the last strategy checked. For example, with A stored but not
            // ready and B not stored but valid, the result is ERROR_AD_NOT_READY.
            windMillError = StrategyValidator.check(adStrategy,waterfallFilterListener!=null?waterfallFilterListener.getFilter():null);
            if(strategyMap.containsValue(adStrategy)) {
                //未使用并且未过期的广告源
                if(!adStrategy.isUsed() && windMillError == null){
                    WMAdBaseAdapter adAdapter = getAdapter(adStrategy);
                    if(adAdapter != null && adAdapter.isReady(adStrategy)){
                        WMLogUtil.i(WMLogUtil.TAG,"getReadyAdapter isReady true "+adStrategy.getName()+" load Id "+loadId);
                        if(null!=readyAdapterListener){
                            readyAdapterListener.onReadyAdapter(adAdapter,adStrategy);
                            return;
                        }
                    }else{
                        WindMillError notReadyError = ERROR_AD_PLAY_NETWORK_NOT_READY;
                        reportErrorEvent(adStrategy, "play", notReadyError.getErrorCode(), "", notReadyError.getMessage());
                    }
                }else{
                    WindMillError expiredError = windMillError != null ? windMillError : ERROR_AD_PLAY_NETWORK_EXPIRED;
                    reportErrorEvent(adStrategy, "play", expiredError.getErrorCode(), "", expiredError.getMessage());
                }
            }
        }
        if(null!=readyAdapterListener){
            if(windMillError!=null){
                readyAdapterListener.onReadyAdapterFail(windMillError);
            }else{
                readyAdapterListener.onReadyAdapterFail(ERROR_AD_NOT_READY);
            }
        }
    }

    /**
     * For a non-null listener, getReadyAdapter calls exactly one of these two methods.
     */
    public interface ReadyAdapterListener{
        void onReadyAdapterFail(WindMillError error);

        void onReadyAdapter(WMAdBaseAdapter adAdapter, AdStrategy adStrategy);
    }

    @Override
    public void adapterDidAdClick(WMAdBaseAdapter adAdapter, AdStrategy adStrategy) {
        if(adCache!=null){
            adCache.onClick();
        }
        PointReporter.report("click", adRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
            @Override
            public void onAddExtra(Object entity) {
                if (entity instanceof PointEntityWind) {
                    PointEntityWind pointEntityWind = (PointEntityWind) entity;
                    pointEntityWind.setScene_id(sceneId);
                    pointEntityWind.setScene_desc(sceneDesc);
                    pointEntityWind.setLoad_id(loadId);
                    pointEntityWind.setCurrency_coefficient(String.valueOf(adStrategy.getCurrencyCoefficient()));
                    Float rate = adStrategy.getExchangeRate();
                    if (rate != null) {
                        pointEntityWind.setExchange_rate(String.valueOf(rate));
                    }
                    pointEntityWind.getOptions().put("active_id",ActiveIdManager.getInstance().getActiveId());
                    fillPlatformRequestId(adAdapter,pointEntityWind);
                }
            }
        });
        updateAdInfo(adRequest,adStrategy);
        if(showListener!=null){
            if(getActivity()!=null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(showListener!=null){
                            showListener.onVideoAdClicked(adInfo);
                        }
                    }
                });
            }else{
                showListener.onVideoAdClicked(adInfo);
            }
        }

    }

    @Override
    public void adapterDidAdClickDownload(WMAdBaseAdapter adAdapter, AdStrategy adStrategy) {
        if(adCache!=null){
            adCache.onClickDownload();
        }
    }


    @Override
    public void adapterDidRewardAd(WMAdBaseAdapter adAdapter, AdStrategy adStrategy, final boolean rewardStatus) {
        WMLogUtil.d("---adapterDidRewardAd() called with: strategy = [" + adStrategy.getName() + "], isReward = [" + rewardStatus + "]"+adStrategy.getCustomData());
        String transId = getTransId(adAdapter);
        if (TextUtils.isEmpty(transId) && adStrategy.getCustomData() != null) {
            if (adStrategy.getCustomData().containsKey("transId")) {
                transId = (String) adStrategy.getCustomData().get("transId");
            }
        }
        adStrategy.setRewarded(rewardStatus);
        A1bC2d.addEvent(800,adRequest,adStrategy, ServerUrlUtil.EVENT_SOURCE);
        final String finalTransId = transId;
        PointReporter.report("reward", adRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
            @Override
            public void onAddExtra(Object entity) {
                if (entity instanceof PointEntityWind) {
                    PointEntityWind pointEntityWind = (PointEntityWind) entity;
                    pointEntityWind.setScene_id(sceneId);
                    pointEntityWind.setScene_desc(sceneDesc);
                    pointEntityWind.setLoad_id(loadId);
                    if (!TextUtils.isEmpty(finalTransId)) {
                        pointEntityWind.setPlatform_trans_id(finalTransId);
                    }
                    if(adRequest!=null){
                        pointEntityWind.getOptions().put("request_options", pointEntityWind.toJsonString(adRequest.getOptions()));
                    }
                    // For channel id 16 with custom data, reward_action is the "rewardAction"
                    // entry, or "0" when that entry is missing.
                    if (adStrategy.getChannelId() == 16) {
                        if (adStrategy.getCustomData() != null) {
                            Object rewardAction = adStrategy.getCustomData().get("rewardAction");
                            if (rewardAction != null) {
                                pointEntityWind.setReward_action(String.valueOf(rewardAction));
                            } else {
                                pointEntityWind.setReward_action("0");
                            }
                        }
                    }
                    fillPlatformRequestId(adAdapter,pointEntityWind);
                }
            }
        });

        // The server request is sent now only when the show request has finished (state 1) or no
        // check is needed (check mask 0). Otherwise requestServerShow sends it once its response
        // arrives. For example, with check mask 3 and a reward before the show response, the
        // request waits for that response.
        if(!rewardGiven){
            rewardGiven = true;
            RewardItem rewardItem = RewardItemCache.getInstance().get(loadId);
            if (rewardItem == null){
                rewardItem =createRewardItem(adStrategy);
            }
            adRequest.ischeckCheat(loadId);
            if(rewardItem!=null && (rewardItem.getState()==1 || adStrategy.getCheckMask()==0)){
                requestServerReward(rewardItem,adStrategy,adAdapter);
            }
        }
        updateAdInfo(adRequest,adStrategy);
        if(showListener!=null){
            WMRewardInfo wmRewardInfo = new WMRewardInfo(rewardStatus,loadId,transId,adRequest.getUserId());
            if (adStrategy.getCustomData() != null) {
                wmRewardInfo.setCustomData(adStrategy.getCustomData());
            }
            if(getActivity()!=null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(showListener!=null){
                            showListener.onVideoAdReward( adInfo,wmRewardInfo);
                        }
                    }
                });
            }else{
                showListener.onVideoAdReward( adInfo,wmRewardInfo);
            }
        }
    }

    @Override
    public void adapterDidFailToLoadAd(WMAdBaseAdapter adapter,AdStrategy strategy, WMAdapterError adapterError) {
        WMLogUtil.e("adapterDidFailToLoadAd() called with: strategy = ["+ strategy.getName() + "], error = ["+ adapterError + "]");
        if(!isInternalLoad){
            if(strategy.isHeaderBidding()){
                if(null!=priceListener){
                    priceListener.onBiddingFail(strategy,adapterError);
                }
            }else if(strategy.isConcurrentType()){
                //concurrent multi-layer
                if(null!=readyListener){
                    readyListener.onLoadFail(strategy,adapterError,"ready");
                }
            }
            WMAdSourceStatusListener adSourceStatusListener = getAdSourceStatusListener();
            if(adSourceStatusListener!=null && strategy.isStatusCallbackEnabled() && !strategy.isStatusNotified()&&  adapterError.getErrorCode() != ERROR_CHANNEL_LOAD_AD_TIME_OUT.getErrorCode()){
                strategy.setStatusNotified(true);
                AdInfo adInfo = new AdInfo(strategy);
                adInfo.fillData(adRequest);
                adSourceStatusListener.onAdSourceLoadFailed(adInfo,adapterError);
            }

        }else {
            WMAdSourceStatusListener adSourceStatusListener = getAdSourceStatusListener();
            if(adSourceStatusListener!=null && strategy.isStatusCallbackEnabled() && !strategy.isStatusNotified()&&  adapterError.getErrorCode() != ERROR_CHANNEL_LOAD_AD_TIME_OUT.getErrorCode()){
                strategy.setStatusNotified(true);
                AdInfo adInfo = new AdInfo(strategy);
                adInfo.fillData(adRequest);
                adSourceStatusListener.onAdSourceLoadFailed(adInfo,adapterError);
            }
            // The "ready" error is reported only on the first failure of a strategy, so a timeout
            // followed by a late adapter failure is counted once.
            if(!strategy.isLoadFail()){
                reportErrorEvent(strategy, "ready", adapterError.getErrorCode(), adapterError.getExternalErrorCode(), adapterError.getMessage());
            }
            if(currentStrategies !=null &&!currentStrategies.contains(strategy)){
                WMLogUtil.i(WMLogUtil.TAG,"adapterDidFailToLoadAd but is not current stage");
                return;
            }

            timeoutHandler.removeMessages(2000, strategy);
            // Errors are keyed by name and third placement id, so a repeated failure overwrites
            // its entry. Two strategies sharing both name and placement id share one key.
            adapterErrors.put(strategy.getName() + "-" + strategy.getThirdPlacementId(), adapterError);
            //标记错误
            strategy.setLoadFail(true, adapterError);
            if (strategy.isParallelType()) {
                if(strategy.isParallelPending()){
                    strategy.setParallelPending(false);
                    return;
                }
            } else if (strategy.isConcurrentType()){
                if(null!=readyListener){
                    readyListener.onLoadResult(strategy);
                }
                if(strategy.isConcurrentPending()){
                    strategy.setConcurrentPending(false);
                    return;
                }
            }
            //获取下一个可用的缓存广告源
            AdStrategy readyStrategy = getReadyFailStrategy(strategyManager, strategy);
            if (null != readyStrategy) {
                adapterDidLoadAdSuccessAd(getAdapter(readyStrategy), readyStrategy);
                return;
            }

            if (null != strategyManager){
                strategyManager.onAdapterLoadFail(strategy);
            }
            //最后一个加载失败回调产生，主动释放该任务，直接上报错误
            if ((adapterErrors.keySet().size() == currentStrategies.size() ) &&adStatus == AdStatus.AdStatusLoading) {
                readyTime =0;
                resetLoadState();
                timeoutHandler.removeMessages(2000);
                resetTimeout(timeoutHandler);
                // copy() keeps the shared ERROR_AD_NO_FILL instance from being changed by anything
                // done with this error later.
                WindMillError noFillError = ERROR_AD_NO_FILL.copy();
                reportLoadError(noFillError,strategy,null);
            }
        }
    }

    /**
     * Tags a server-reward request point with the load id and replaces its options with an empty
     * map.
     */
    private void fillRequestPoint(Object entity) {
        if (entity instanceof PointEntityWind) {
            PointEntityWind pointEntityWind = (PointEntityWind) entity;
            pointEntityWind.setLoad_id(loadId);
            pointEntityWind.setOptions(new HashMap<>());
        }
    }

    private void initRequestPoint(Object entity) {
        if (entity instanceof PointEntityWind) {
            PointEntityWind pointEntityWind = (PointEntityWind) entity;
            pointEntityWind.setLoad_id(loadId);
            pointEntityWind.setOptions(new HashMap<>());
        }
    }

    /**
     * These static helpers let other code read and set the controller's private state and call its
     * private methods. The setters return the value they have just stored.
     */
    public static Handler handleStrategyResult(VideoAdController videoAdController) {
        return videoAdController.timeoutHandler;
    }

    public static String getLoadId(VideoAdController videoAdController){
        return videoAdController.loadId;
    }

    public static String getPlacementId(VideoAdController videoAdController){
        return videoAdController.placementId;
    }

    public static VideoAdShowListener getShowListener(VideoAdController videoAdController){
        return videoAdController.showListener;
    }

    public static VideoAdLoadListener getLoadListener(VideoAdController videoAdController){
        return videoAdController.loadListener;
    }

    public static String getSceneId(VideoAdController videoAdController){
        return videoAdController.sceneId;
    }



    public static String setSceneDesc(VideoAdController videoAdController,String sceneDesc){
        videoAdController.sceneDesc = sceneDesc;
        return videoAdController.sceneDesc;
    }



    public static String setSceneId(VideoAdController videoAdController,String sceneId){
        videoAdController.sceneId = sceneId;
        return videoAdController.sceneId;
    }



    /**
     * Replacing the ready listener redirects where preload and concurrent results go. startLoad
     * clears it again at each new load.
     */
    public static ConcurrentLoader.ReadyListener setReadyListener(VideoAdController videoAdController,ConcurrentLoader.ReadyListener readyListener){
        videoAdController.readyListener = readyListener;
        return videoAdController.readyListener;
    }

    public static String getSceneDesc(VideoAdController videoAdController){
        return videoAdController.sceneDesc;
    }

    public static StrategyManager.BiddingPriceListener setPriceListener(VideoAdController videoAdController, StrategyManager.BiddingPriceListener priceListener){
        videoAdController.priceListener = priceListener;
        return videoAdController.priceListener;
    }

    public static StrategyManager.BiddingPriceListener getPriceListener(VideoAdController videoAdController){
        return videoAdController.priceListener;
    }

    public static void submitStrategyTask(VideoAdController videoAdController,int task, AdStrategy adStrategy){
        videoAdController.submitStrategyTask(task,adStrategy);
    }

    public static String getTag(VideoAdController videoAdController){
        return videoAdController.tag;
    }

    public static void notifyPlayError(VideoAdController videoAdController,WindMillError e){
        videoAdController.notifyPlayError(e);
    }

    public static void reportLoadError(VideoAdController videoAdController,WindMillError error, AdStrategy strategy, String errorEvent){
        videoAdController.reportLoadError(error,strategy,errorEvent);
    }

    /**
     * The value set here is what loadAd measures freshness from; 0 turns off reuse of the ready
     * ad.
     */
    public static long setReadyTime(VideoAdController videoAdController,long readyTime){
        videoAdController.readyTime = readyTime;
        return videoAdController.readyTime;
    }

    public static boolean isRewardGiven(VideoAdController videoAdController){
        return videoAdController.rewardGiven;
    }

    public static void requestServerReward(VideoAdController videoAdController, RewardItem rewardItem, AdStrategy adStrategy, WMAdBaseAdapter adAdapter){
        videoAdController.requestServerReward(rewardItem,adStrategy,adAdapter);
    }

    public static void reportEvent(VideoAdController videoAdController,WMAdBaseAdapter adapter,String action,AdStrategy adStrategy){
        videoAdController.reportEvent(adapter,action,adStrategy);
    }

    /**
     * Despite its name, this only replays the strategy's stored load status through
     * checkLoadStatus.
     */
    public static void isWhenSuccessCanReadyToOut(VideoAdController videoAdController, AdStrategy strategy){
        videoAdController.checkLoadStatus(strategy);
    }

    public static void reportErrorEvent(VideoAdController videoAdController,AdStrategy adStrategy, final String timerStage, final int code,  String subCode, String message){
        videoAdController.reportErrorEvent(adStrategy,timerStage,code,subCode,message);
    }

    /**
     * Replacing the AdCache changes which timer destroy cancels and which instance
     * adapterDidCloseAd asks before closing.
     */
    public static AdCache setAdCache(VideoAdController videoAdController,AdCache adCache){
        videoAdController.adCache = adCache;
        return videoAdController.adCache;
    }

    public static AdCache getAdCache(VideoAdController videoAdController){
        return videoAdController.adCache;
    }

    public static void fillRequestPoint(VideoAdController videoAdController, Object entity){
        videoAdController.fillRequestPoint(entity);
    }

    public static void initRequestPoint(VideoAdController videoAdController, Object entity){
        videoAdController.initRequestPoint(entity);
    }

}
