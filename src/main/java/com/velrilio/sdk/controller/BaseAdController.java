/*
 * Runs the load and bidding flow that concrete ad controllers extend. filterLoadRequest decides
 * whether a load may start, initializeAdapter creates and caches channel adapters by reflection,
 * submitLoad runs adapter loads on a pooled executor, and handleStrategyResult merges bidding
 * winners into the waterfall before passing them to the strategy listener. When a strategy becomes
 * ready, onAdapterReady sends win notices and then walks the current, pending, loss and failed
 * strategy lists to send loss or no-ad notices, using the lossNotified and resultNotified flags on
 * each AdStrategy to skip strategies handled in an earlier pass. onLoadError takes the failure
 * path through notifyLossAll and notifyBidResultFail. Per-placement filter counters live in a
 * static map shared by all controllers, and a two-stage overall timeout is kept as Handler
 * messages 1000 and 1001 together with the timeoutStage string.
 */
package com.velrilio.sdk.controller;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.czhj.sdk.common.json.JSONSerializer;
import com.czhj.sdk.common.models.AdStatus;
import com.czhj.sdk.common.track.AdTracker;
import com.czhj.sdk.common.track.BaseMacroCommon;
import com.czhj.sdk.common.track.TrackManager;
import com.czhj.volley.NetworkResponse;
import com.czhj.volley.VolleyError;
import com.velrilio.sdk.WMAdSourceStatusListener;
import com.velrilio.sdk.WindMillAd;
import com.velrilio.sdk.WindMillAdRequest;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.AutoAdLoadListener;
import com.velrilio.sdk.base.WMAdBaseConnector;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.base.WMBidUtil;
import com.velrilio.sdk.base.WMLogUtil;
import com.velrilio.sdk.custom.WMAdBaseAdapter;
import com.velrilio.sdk.custom.WMCustomAdapterProxy;
import com.velrilio.sdk.custom.WMCustomNativeAdapter;
import com.velrilio.sdk.models.AdInfo;
import com.velrilio.sdk.models.Waterfall;
import com.velrilio.sdk.natives.WMNativeAdData;
import com.velrilio.sdk.point.PointEntityWMTrack;
import com.velrilio.sdk.point.PointEntityWind;
import com.velrilio.sdk.strategy.AdStrategy;
import com.velrilio.sdk.strategy.StrategyCache;
import com.velrilio.sdk.strategy.StrategyConfig;
import com.velrilio.sdk.strategy.StrategyManager;
import com.velrilio.sdk.strategy.TrackingUtil;
import com.velrilio.sdk.strategy.WMSdkConfig;
import com.velrilio.sdk.utils.AdapterVersionUtil;
import com.velrilio.sdk.utils.EncodeUtil;
import com.velrilio.sdk.utils.MUtil;
import com.velrilio.sdk.utils.PointReporter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply getAdInfoList and may override the no-op hooks onLoadAdapter, onAdapterError,
 * isReadyToLoad and isFiltered. All state is held per controller instance except placementStats,
 * which is static and shared across instances.
 */
public abstract class BaseAdController {
    /**
     * 广告状态
     */
    public AdStatus adStatus = AdStatus.AdStatusNone;
    /**
     * 开发者传入的对象
     */
    protected WindMillAdRequest adRequest;
    /**
     * 上报使用的 AdInfo
     */
    public AdInfo adInfo;
    public boolean isBidEnabled = false;
    /**
     * When true, handleStrategyResult returns without doing anything, and reportLoadError tags its
     * error events with execution scene "0" instead of "1".
     */
    public boolean isInternalLoad = false;
    /**
     * 动态总超时所处阶段
     */
    protected String timeoutStage = "-1";
    /**
     * 第一阶段超时的设置时间
     */
    protected long loadStartTime;
    /**
     * Set to true by onAdapterReady before any notice is sent; nothing in this class sets it back
     * to false.
     */
    public boolean isReadyCalled = false;
    public boolean isLoadingFlag = false;
    /**
     * 请求策略结果
     */
    public StrategyConfig waterfallConfig;
    /**
     * 排序后的策略
     */
    public List<AdStrategy> currentStrategies;

    public Map<String, AdStrategy> strategyMap;

    /**
     * Stored by setAutoLoadListener; this class only keeps the reference.
     */
    public AutoAdLoadListener autoLoadListener;
    /**
     * 缓存的 adapter 错误，key 广告源，value 失败原因
     */
    public Map<String, WMAdapterError> adapterErrors;

    /**
     * Supplies pending strategies, bid result lists, the config and aggregated adapter errors.
     * getAdapterErrorsJson, notifyLossAll and notifyLossInList skip its data when it is null,
     * while the PointReporter calls receive it unchanged.
     */
    protected StrategyManager strategyManager;

    /**
     * 广告位加载过滤统计
     */
    public static class LoadStats {
        /**
         * loadCount counts load attempts tied to this placement, including most attempts rejected
         * by filterLoadRequest. Each *Filters field counts rejections of one kind. The feed
         * ad-count rejection is not counted in any of these fields.
         */
        public int loadCount = 0;
        public int gdprFilters = 0;
        public int loadingFilters = 0;
        public int initFilters = 0;
        public int intervalFilters = 0;
        /**
         * Starts at 0, so a newly created entry passes the interval check in filterLoadRequest
         * unless the configured period is longer than the whole epoch clock. reset() stamps it
         * with the current time, and that starts the next interval window.
         */
        public long lastLoadTime = 0;

        /**
         * Called through resetLoadState each time reportStrategyRequest reports a strategy
         * request. All counters return to zero, and lastLoadTime becomes now.
         */
        public void reset() {
            loadCount = 0;
            gdprFilters = 0;
            loadingFilters = 0;
            initFilters = 0;
            intervalFilters = 0;
            lastLoadTime = System.currentTimeMillis();
        }
    }

    /**
     * Static, so every controller in the process sees the same entries for a placement id.
     * filterLoadRequest adds an entry the first time a placement passes the parameter check, and
     * this class never removes entries.
     */
    private static HashMap<String, LoadStats> placementStats = new HashMap<>();
    /**
     * Points at the placementStats entry for the latest request seen by filterLoadRequest or
     * bindLoadStats. reportStrategyRequest reads its fields without a null check, so one of those
     * methods must have set it first.
     */
    public LoadStats currentStats;

    /**
     * 有效的 adapter 实例(不一定加载成功)
     */
    private final ConcurrentHashMap<String, WMAdBaseAdapter> adapters = new ConcurrentHashMap<>();

    protected HashSet<String> loadedKeys = new HashSet<>();
    /**
     * 没有有效价格的失败策略
     */
    public List<AdStrategy> failedStrategies = new ArrayList<>();

    /**
     * Counts requests rejected for a null request or an empty placement id. countedEmptyCount
     * records how many of them were already added to a placement's loadCount. For example, three
     * empty rejections followed by a valid load add 3, and one more empty rejection adds 1 on the
     * next valid load. resetLoadState zeroes both counts.
     */
    private int emptyPlacementCount = 0;
    private int countedEmptyCount = 0;
    /**
     * 是否已经通知过Win了
     */
    protected boolean isWinnerNotified = false;
    /**
     * 已经通知过Win的策略
     */
    protected AdStrategy winStrategy;
    /**
     * 失败的策略(有ecpm价格的，可以发起loss上报的)
     */
    private List<AdStrategy> lossStrategies = new ArrayList<>();
    /**
     * 保存初始化过的adapter
     */
    private final Set<String> initKeys = new HashSet<>();

    private WMAdSourceStatusListener adSourceStatusListener;

    /**
     * Held weakly, so getActivity returns null once the Activity has been garbage collected.
     * setActivity ignores null and keeps the previous reference.
     */
    private WeakReference<Activity> activityRef;

    /**
     * The three listener references below are weak. Their setters replace the reference, or clear
     * it when passed null, so a listener that has been garbage collected reads as absent.
     */
    private WeakReference<LoadFilterListener> loadFilterRef;

    private WeakReference<ChannelFilterListener> channelFilterRef;

    private WeakReference<WaterfallFilterListener> waterfallFilterRef;

    public WMAdSourceStatusListener getAdSourceStatusListener() {
        return adSourceStatusListener;
    }

    /**
     * 加载过滤结果
     */
    public enum FilterResult {
        /**
         * filterLoadRequest returns these values. Every value except WindFilterKeepGoing means the
         * load was rejected, and an error event has already been reported for it.
         */
        WindFilterInit,//未初始化
        WindFilterParameter,//参数错误
        WindFilterAdCount,//请求数量为空
        WindFilterGdpr,//用户拒绝gdpr
        WindFilterKeepGoing,//不需要过滤
        WindFilterLoadingBreak,//过滤loading
        WindFilterLoadInterval // 过滤load interval
    }

    /**
     * 释放 Adapter
     */
    public void destroyAdapters() {
        // Each cached adapter is destroyed before the map is emptied. After this call getAdapter
        // returns null for every strategy until initializeAdapter adds adapters again.
        if (adapters != null) {
            for (WMAdBaseAdapter adapter : adapters.values()) {
                adapter.destroy();
            }
            adapters.clear();
        }
    }


    /**
     * Returns false while no strategy config has been received, whatever the server would have
     * sent.
     */
    public boolean hasLoadFlag() {
        if (waterfallConfig != null) {
            return waterfallConfig.loadFlag;
        }
        return false;
    }

    /**
     * 查找复用的策略(使用 服务端价格排序返回结果)
     */
    public AdStrategy getCachedStrategy() {
        // Reuse applies only when bidding is enabled in the config and at least one sorted
        // strategy exists. Otherwise the method returns null at once.
        if (waterfallConfig != null && waterfallConfig.biddingEnabled && currentStrategies != null && currentStrategies.size() > 0) {
            List<AdStrategy> readyList = new ArrayList<>();
            AdStrategy bestStrategy;
            for (int i = 0; i < currentStrategies.size(); i++) {

                AdStrategy adStrategy = currentStrategies.get(i);

                if (isFiltered(adStrategy)) {
                    //被过滤了
                    continue;
                }

                // The ecpm string is truncated to an int. A value that cannot be parsed leaves 0,
                // and 0 fails the reportEcpm > 0 check below, so that strategy is skipped.
                int reportEcpm = 0;
                try {
                    reportEcpm = (int) Double.parseDouble(adStrategy.getEcpm());
                } catch (Exception e) {

                }

                WMAdBaseAdapter adapter = getAdapter(adStrategy);
                // A strategy qualifies when its adapter has already loaded and its truncated ecpm
                // is positive and at least the bid floor. For example, ecpm "125.7" becomes 125,
                // which passes a floor of 100 but fails a floor of 130.
                if (adapter != null && adapter.isLoadSuccess() && reportEcpm >= adStrategy.getBidFloor() && reportEcpm > 0) {
                    try {
                        Float rate = adStrategy.getExchangeRate();
                        double currency = adStrategy.getCurrencyCoefficient();
                        // Converts the price only when an exchange rate and a currency coefficient
                        // are both non-zero and the strategy is not marked as converted. For
                        // example, price "10" with rate 7.2 and coefficient 1.0 stores "72.0" (up
                        // to float rounding) as both ecpm and price. Any parse failure leaves the
                        // strategy unconverted but still in readyList.
                        if (rate != null && rate != 0f && currency != 0f && !adStrategy.priceConverted) {
                            double calEcpm = Double.parseDouble(adStrategy.getPrice()) * rate * currency;
                            adStrategy.setEcpm(String.valueOf(calEcpm));
                            adStrategy.setPrice(String.valueOf(calEcpm));
                        }
                    } catch (Exception e) {

                    }
                    readyList.add(adStrategy);
                }
            }
            WMLogUtil.d("超时复用信息: readyList " + readyList.size());
            // Orders candidates with StrategyManager.compareStrategies, so index 0 is the one that
            // method ranks first.
            Collections.sort(readyList, new Comparator<AdStrategy>() {
                @Override
                public int compare(AdStrategy a, AdStrategy b) {
                    return StrategyManager.compareStrategies(a, b);
                }
            });
            if (readyList.size() > 0) {
                bestStrategy = readyList.get(0);
                // The best candidate is tagged as reused before the type checks below. The tag
                // stays even if neither branch below returns it.
                bestStrategy.setCacheReused(1);
            } else {
                bestStrategy = null;
            }

            if (bestStrategy != null) {

                // A bid-type-1 winner is returned after its adapter load is checked again. It also
                // marks the manager's cache as used and emits the one-time hb_win event through
                // reportWinTracking.
                if (bestStrategy.getBidType() == 1) {
                    WMAdBaseAdapter adapter = getAdapter(bestStrategy);
                    if (adapter != null && adapter.isLoadSuccess()) {
                        strategyManager.setCacheUsed(true);
                        reportWinTracking(adRequest, bestStrategy, bestStrategy.getLoadId());
                        WMLogUtil.d("超时复用已经Bidding成功的的adapter:" + bestStrategy.getChannelName() + ":" + bestStrategy.getPlacementId());
                        return bestStrategy;
                    }
                } else {
                    // Any other bid type is returned only when the strategy itself reports ready.
                    // If it is not ready, the method falls through to null.
                    if (bestStrategy.isReady()) {
                        strategyManager.setCacheUsed(true);
                        return bestStrategy;
                    }
                }
            }
        }
        return null;
    }

    public ConcurrentHashMap<String, WMAdBaseAdapter> getAdapters() {
        return adapters;
    }


    public LoadFilterListener getLoadFilterListener() {
        return loadFilterRef != null ? loadFilterRef.get() : null;
    }

    public WaterfallFilterListener getWaterfallFilterListener() {
        if (waterfallFilterRef != null) {
            return waterfallFilterRef.get();
        }
        return null;
    }

    public StrategyManager getStrategyManager() {
        return strategyManager;
    }

    /**
     * 将 adapter 错误序列化为 JSON
     */
    public String getAdapterErrorsJson() {
        try {
            List<Map<String, String>> errorList = new ArrayList<>();
            // Iterates over a copy of the key set, so entries added or removed during
            // serialization do not disturb the loop. Keys whose error has meanwhile been removed
            // are skipped by the null check.
            Set<String> adapterErrorKeys = new CopyOnWriteArraySet<>(adapterErrors.keySet());
            for (String key : adapterErrorKeys) {
                WMAdapterError error = adapterErrors.get(key);
                if (error != null) {
                    Map<String, String> errorMap = new HashMap<>();
                    errorMap.put(key, error.toString());
                    errorList.add(errorMap);
                }
            }

            // Errors collected by the strategy manager are appended after this controller's own
            // errors, so a key present in both maps appears twice.
            if (strategyManager != null) {
                Map<String, WMAdapterError> aggErrors = strategyManager.getAdapterErrors();
                if (aggErrors != null && !aggErrors.isEmpty()) {
                    Set<String> aggErrorKeys = new CopyOnWriteArraySet<>(aggErrors.keySet());
                    for (String key : aggErrorKeys) {
                        WMAdapterError error = aggErrors.get(key);
                        if (error != null) {
                            Map<String, String> errorMap = new HashMap<>();
                            errorMap.put(key, error.toString());
                            errorList.add(errorMap);
                        }
                    }
                }
            }
            // Produces a JSON array of single-entry objects, one per error, in the form source key
            // to error text. Any exception, including a null adapterErrors map, makes the method
            // return an empty string.
            return JSONSerializer.Serialize(errorList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * No-op hook. submitLoad calls it with an ERROR_AD_REQUEST error when onLoadAdapter throws on
     * a pool thread.
     */
    public void onAdapterError(AdStrategy adStrategy, WMAdapterError error) {
    }

    /**
     * 移除 Adapter
     */
    public void removeAdapter(String key) {
        // Ignores empty keys. The adapter is only dropped from the map and is not destroyed,
        // unlike in destroyAdapters.
        if (adapters != null && !TextUtils.isEmpty(key)) {
            WMLogUtil.d(WMLogUtil.TAG, "clearInitFailAdapter:" + key);
            adapters.remove(key);
        }
    }

    /**
     * Base controllers report false; subclasses decide when a load can start.
     */
    public boolean isReadyToLoad() {
        return false;
    }

    /**
     * No-op hook that submitLoad runs on an executor thread, so overrides must be callable off the
     * main thread.
     */
    public void onLoadAdapter(int event, AdStrategy adStrategy) {
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * 获取可以传给 Channel 的 Activity
     * 1.基于 Channel 是否禁用
     * 2.基于用户是否设置
     */
    public Activity getActivityForChannel(int channelId) {
        // A channel disabled by the registered ChannelFilterListener gets a null Activity.
        // Otherwise the Activity from setActivity is returned, which may also be null.
        if (channelFilterRef != null) {
            ChannelFilterListener listener = channelFilterRef.get();
            if (listener != null) {
                if (listener.isChannelDisabled(channelId)) {
                    return null;
                }
            }
        }

        return getActivity();
    }


    /**
     * Adapters are cached under AdStrategy.getAdapterKey(), so strategies that share that key
     * share one adapter instance.
     */
    public WMAdBaseAdapter getAdapter(AdStrategy adStrategy) {
        if (adStrategy != null && adapters != null) {
            return adapters.get(adStrategy.getAdapterKey());
        }
        return null;
    }

    /**
     * Only increments loadCount when filterLoadRequest has already created stats for this
     * placement. Otherwise currentStats becomes null.
     */
    public void bindLoadStats(WindMillAdRequest adRequest) {
        if (adRequest != null) {
            currentStats = placementStats.get(adRequest.getPlacementId());
            if (currentStats != null) {
                currentStats.loadCount++;
            }
        }
    }


    /**
     * Arguments are reversed so that sorting with it gives descending order. For example,
     * compareInts(5, 3) equals Integer.compare(3, 5), which is -1, so 5 sorts before 3.
     */
    public static int compareInts(int i, int j) {
        return Integer.compare(j, i);
    }

    /**
     * Returns the controller's live set rather than a copy, so changes made by the caller are seen
     * by checkInitStatus.
     */
    public static Set getInitKeys(BaseAdController adController) {
        return adController.initKeys;
    }

    public abstract List<AdInfo> getAdInfoList();

    /**
     * 构造并填充上报用的 AdInfo
     */
    public void fillAdInfo(WindMillAdRequest windAdRequest, AdStrategy adStrategy) {
        // Always replaces adInfo with a fresh object. updateAdInfo below instead keeps an existing
        // object and only refreshes its network options.
        adInfo = new AdInfo(adStrategy);
        adInfo.fillData(windAdRequest);
    }


    public void setAdSourceStatusListener(WMAdSourceStatusListener adSourceStatusListener) {
        this.adSourceStatusListener = adSourceStatusListener;
    }

    /**
     * 触发 s2s Winner 回调通知
     */
    public void notifyWinUrl(WindMillAdRequest pRequest, AdStrategy adStrategy) {
        // Win info is built from the first failed bid strategy and the strategy that follows the
        // winner in currentStrategies, as getWinBidInfo does.
        Map<String, Object> winBidInfo = getWinBidInfo(adStrategy);

        // Without a bid response nothing is sent and resultNotified stays false.
        if (adStrategy.getBidResponse() != null) {
            String winUrl = adStrategy.getBidResponse().getWinUrl();
            // For channel 16 only, the __HIGHEST_LOSS_PRICE__ macro is filled with the highest
            // competing price found in the win info.
            if (16 == adStrategy.getChannelId()) {
                int waterfallEcpm = 0;
                try {
                    // If "waterfall_ecpm" or "waterfall_channel" is missing or cannot be parsed,
                    // the catch below leaves waterfallEcpm at 0. The macro then receives the
                    // encoded price of 0.
                    int ecpm = (int) Double.parseDouble(winBidInfo.get("waterfall_ecpm").toString());
                    int waterfallId = (int) Double.parseDouble(winBidInfo.get("waterfall_channel").toString());
                    waterfallEcpm = ecpm;
                    //大于才有意义
                    if (waterfallEcpm > 0 && waterfallEcpm != 0) {
                        waterfallId = (int) Double.parseDouble(winBidInfo.get("waterfall_channel").toString());
                    } else {
                        waterfallEcpm = 0;
                    }

                    int hbEcpm = 0;
                    if (winBidInfo.containsKey("bidding_ecpm")) {
                        hbEcpm = (int) Double.parseDouble(winBidInfo.get("bidding_ecpm").toString());
                    }
                    // A bidding price above the waterfall price replaces it, together with its
                    // channel. For example, waterfall 80 and bidding 120 give 120.
                    if (waterfallEcpm < hbEcpm && hbEcpm != 0) {
                        waterfallEcpm = hbEcpm;
                        waterfallId = (int) Double.parseDouble(winBidInfo.get("bidding_channel").toString());
                    }

                    // When neither waterfall nor bidding gave a positive price, the winner's own
                    // price and channel are used instead. A failure to parse them keeps 0.
                    if (waterfallEcpm == 0) {
                        try {
                            waterfallEcpm = (int) Double.parseDouble(winBidInfo.get("winner_ecpm").toString());
                            waterfallId = (int) Double.parseDouble(winBidInfo.get("winner_channel").toString());
                        } catch (Exception e) {

                        }
                    }

                    int winMaxBidFloor = 0;
                    if (winBidInfo.containsKey(WMBidUtil.WINNER_BIDFLOOR)) {
                        winMaxBidFloor = (int) Double.parseDouble(winBidInfo.get(WMBidUtil.WINNER_BIDFLOOR).toString());
                    }
                    // A winner bid floor above the chosen price replaces it unchanged. Otherwise a
                    // non-zero price from a channel other than 16 is scaled by
                    // MUtil.getRandom95()/100 using integer arithmetic. For example, 120 with a
                    // floor of 50 from channel 21 becomes 120 * r / 100.
                    if (winMaxBidFloor > waterfallEcpm) {
                        waterfallEcpm = winMaxBidFloor;
                    } else {
                        if (waterfallEcpm != 0 && waterfallId != 16) {
                            waterfallEcpm = MUtil.getRandom95() * waterfallEcpm / 100;
                        }
                    }

                } catch (Exception e) {

                }

                winUrl = winUrl.replace("__HIGHEST_LOSS_PRICE__", "" + EncodeUtil.getEncodePrice("" + waterfallEcpm));
            }
            // The strategy is marked as notified and the stored win URL is blanked after it is
            // sent, so a later call does not send it again.
            adStrategy.resultNotified = true;
            WMLogUtil.i("----------s2sWinSendUrl winUrl: " + adStrategy.getPlacementId() + " " + winUrl);
            TrackingUtil.sendUrl(winUrl, "win", adStrategy, pRequest);
            adStrategy.getBidResponse().setWinUrl("");
        }
    }

    /**
     * Called only from reportStrategyRequest, after the request event has been handed to
     * PointReporter. It also stamps lastLoadTime, which starts the next load-interval window.
     */
    private void resetLoadState() {
        this.emptyPlacementCount = 0;
        this.countedEmptyCount = 0;
        loadedKeys.clear();
        if (currentStats != null) {
            currentStats.reset();
        }
    }


    /**
     * A null Activity is ignored and the previous weak reference is kept.
     */
    public void setActivity(Activity activity) {
        if (activity != null) {
            this.activityRef = new WeakReference<>(activity);
        }
    }


    /**
     * Marks a bid-type-1 strategy as reported when bidding is enabled and the strategy still needs
     * a report. It returns false in every case.
     */
    public boolean tryReportBidding(AdStrategy strategy) {
        if (strategy.getBidType() == 1) {
            if (strategyManager != null && strategyManager.getConfig() != null &&
                    strategyManager.getConfig().biddingEnabled && strategy.isNeedReport()) {
                strategy.markReported();
            }
        }
        return false;
    }

    /**
     * Requires that the shared ads instance says the channel needs init, that the channel is not
     * 27, and that the channel id is at most 44 or exactly 999. For example, 30 gives true, while
     * 45 and 27 give false.
     */
    public boolean needsSdkInit(AdStrategy adStrategy) {
        boolean needsInit = false;
        if (WindMillAd.sharedAds().isNeedInit(adStrategy.getChannelId())) {
            if (27 != adStrategy.getChannelId()) {
                if (adStrategy.getChannelId() <= 44 || adStrategy.getChannelId() == 999) {
                    needsInit = true;
                }
            }
        }
        return needsInit;
    }

    /**
     * True only for channel ids 1, 16, 19, 21, 22, 27 and 35, and false for a null strategy.
     */
    public boolean isSupportedChannel(AdStrategy adStrategy) {
        if (adStrategy == null) {
            return false;
        }

        if (adStrategy.getChannelId() == 19
                || adStrategy.getChannelId() == 22
                || adStrategy.getChannelId() == 35
                || adStrategy.getChannelId() == 16
                || adStrategy.getChannelId() == 21
                || adStrategy.getChannelId() == 27
                || adStrategy.getChannelId() == 1) {
            return true;
        }

        return false;
    }

    /**
     * 是否过滤该策略
     *
     * @param strategy
     */
    public boolean isFiltered(AdStrategy strategy) {

        // The base controller filters nothing. getCachedStrategy consults this method, so
        // overrides can exclude strategies from cache reuse.
        return false;
    }


    /**
     * 通知竞价失败的策略
     *
     * @param pRequest
     * @param readyStrategy
     * @param loadId
     */
    public void notifyLossStrategies(WindMillAdRequest pRequest, List<AdStrategy> allStrategies, AdStrategy readyStrategy, String loadId) {

        List<AdStrategy> list = new ArrayList<>();
        if (allStrategies != null && allStrategies.size() > 0) {
            // Losers are the strategies after the ready one whose price parses lower than the
            // ready price and whose bid type is 1. For example, with ready price "50", later
            // entries "40" and "60" give only the "40" entry. An unparsable price is not counted
            // as lower.
            int pos = allStrategies.indexOf(readyStrategy);
            if (pos != -1) {
                for (int i = pos + 1; i < allStrategies.size(); i++) {
                    AdStrategy adStrategy = allStrategies.get(i);
                    String price = adStrategy.getPrice();
                    String readyPrice = readyStrategy.getPrice();
                    boolean isCurrentLower = false;
                    try {
                        if (Double.parseDouble(price) < Double.parseDouble(readyPrice)) {
                            isCurrentLower = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //小于 当前 最高价的才有意义
                    if (adStrategy.getBidType() == 1 && isCurrentLower) {
                        list.add(adStrategy);
                    }
                }
            }
        }
        //collect failed hb strategies
        if (waterfallConfig != null && waterfallConfig.getBidStrategies() != null) {
            // Failed bid strategies from the config are always added as loss candidates.
            list.addAll(waterfallConfig.getBidStrategies());
        }
        //collect uninited or load fail strategies
        if (readyStrategy == null) {
            // With no ready strategy, every strategy in the list becomes a candidate, and the type
            // and flag checks below still apply.
            list.addAll(allStrategies);
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                AdStrategy adStrategy = list.get(i);

                // Only bid-type-1 strategies that have not yet been loss-notified go on. The flag
                // is set before any send, so a strategy is not handled again even if sending
                // throws.
                if (adStrategy.getBidType() != 1) {
                    continue;
                }

                if (adStrategy.lossNotified) {
                    continue;
                }
                adStrategy.lossNotified = true;

                // A strategy that has no load id of its own takes the caller's load id for the
                // reports below.
                if (TextUtils.isEmpty(adStrategy.getLoadId())) {
                    adStrategy.setLoadId(loadId);
                }
                // This branch covers a server-bidding loser on a different placement from the
                // winner.
                if (adStrategy.isServerBidding() && readyStrategy != null
                        && !adStrategy.getPlacementId().equals(readyStrategy.getPlacementId())) {
                    if (adStrategy.getBidResponse() != null) {
                        String s2sResultUrl = adStrategy.getBidResponse().getLossUrl();
                        if (!TextUtils.isEmpty(s2sResultUrl)) {
                            // Channel 16 receives the encoded exact winner ecpm when the winner is
                            // also channel 16. Otherwise it receives the encoded winner ecpm
                            // scaled by MUtil.getRandom()/100, and a parse failure leaves the
                            // macro in place.
                            if (16 == adStrategy.getChannelId()) {
                                //gdt
                                if (readyStrategy != null && 16 == readyStrategy.getChannelId()) {
                                    s2sResultUrl = s2sResultUrl.replace("__AUCTION_PRICE__", EncodeUtil.getEncodePrice(readyStrategy.getEcpm()));
                                } else {
                                    try {
                                        s2sResultUrl = s2sResultUrl.replace("__AUCTION_PRICE__", EncodeUtil.getEncodePrice("" + (MUtil.getRandom() * ((int) Double.parseDouble(readyStrategy.getEcpm())) / 100)));
                                    } catch (Exception e) {
                                    }
                                }
                            } else {
                                // Other channels receive the winner ecpm as plain text, without
                                // encoding.
                                s2sResultUrl = s2sResultUrl.replace("__AUCTION_PRICE__", readyStrategy.getEcpm());
                            }
                        }


                        HashMap<String, Object> extra = new HashMap<>();
                        extra.put(WMBidUtil.ECPM, readyStrategy.getEcpm());
                        extra.put(WMBidUtil.WINNER_CHANNEL, "" + readyStrategy.getChannelId());
                        // The channel 16 adapter may rewrite the URL using the winner's ecpm and
                        // channel. An empty result routes to the no-ad branch below.
                        if (adStrategy.getChannelId() == 16 && getAdapter(adStrategy) != null) {
                            s2sResultUrl = getAdapter(adStrategy).getS2sResultUrl(false, s2sResultUrl, extra);
                        }

                        //s2s lose
                        if (!TextUtils.isEmpty(s2sResultUrl)) {
                            TrackingUtil.sendUrl(s2sResultUrl, "lose", adStrategy, pRequest);
                            adStrategy.getBidResponse().setLossUrl("");
                        } else {
                            //gdt 无广告场景
                            if (getAdapter(adStrategy) != null && !getAdapter(adStrategy).isReady() && 16 == adStrategy.getChannelId()) {
                                HashMap<String, Object> noAdExtras = new HashMap<>();
                                noAdExtras.putAll(extra);
                                noAdExtras.put("placementId", adStrategy.getPlacementId());
                                noAdExtras.put("loadId", adStrategy.getLoadId());
                                noAdExtras.putAll(adStrategy.getBidExtras());
                                if (adStrategy.isServerBidding()) {
                                    noAdExtras.put("sBidType", "1");
                                }
                                getAdapter(adStrategy).gdtNoadNotify(adStrategy.bidPayload, noAdExtras);
                            }
                        }

                    }
                } else {
                    // This branch covers client-bidding losers, same-placement losers and calls
                    // with no ready strategy. Here the loss URL is sent even when it is empty.
                    if (adStrategy.getBidResponse() != null) {
                        String s2sResultUrl = adStrategy.getBidResponse().getLossUrl();
                        if (!TextUtils.isEmpty(s2sResultUrl)) {
                            if (16 == adStrategy.getChannelId()) {
                                if (readyStrategy != null && 16 == readyStrategy.getChannelId()) {
                                    s2sResultUrl = s2sResultUrl.replace("__AUCTION_PRICE__", EncodeUtil.getEncodePrice(readyStrategy.getEcpm()));
                                } else {
                                    try {
                                        s2sResultUrl = s2sResultUrl.replace("__AUCTION_PRICE__", EncodeUtil.getEncodePrice("" + (readyStrategy != null ? MUtil.getRandom() * ((int) Double.parseDouble(readyStrategy.getEcpm())) / 100 : 0)));
                                    } catch (Exception e) {
                                    }
                                }
                            } else {
                                s2sResultUrl = s2sResultUrl.replace("__AUCTION_PRICE__", readyStrategy.getEcpm());
                            }
                        }
                        // With no ready strategy, the adapter is told winner channel "0" and the
                        // loser's own ecpm.
                        HashMap<String, Object> extra = new HashMap<>();
                        if (readyStrategy != null) {
                            extra.put(WMBidUtil.WINNER_CHANNEL, "" + readyStrategy.getChannelId());
                            extra.put(WMBidUtil.ECPM, readyStrategy.getEcpm());
                        } else {
                            extra.put(WMBidUtil.WINNER_CHANNEL, "0");
                            extra.put(WMBidUtil.ECPM, adStrategy.getEcpm());
                        }
                        if (adStrategy.getChannelId() == 16 && getAdapter(adStrategy) != null) {
                            s2sResultUrl = getAdapter(adStrategy).getS2sResultUrl(false, s2sResultUrl, extra);
                        }
                        TrackingUtil.sendUrl(s2sResultUrl, "lose", adStrategy, pRequest);
                        adStrategy.getBidResponse().setLossUrl("");
                    }

                }


            }
        }


        //hb fail
        if (failedStrategies != null && failedStrategies.size() > 0) {
            // Strategies with no usable price, collected by splitFailStrategies, receive a no-ad
            // notice. They are marked loss-notified even when no adapter exists to receive it.
            for (int i = 0; i < failedStrategies.size(); i++) {
                AdStrategy adStrategy = failedStrategies.get(i);
                if (adStrategy.lossNotified) {
                    continue;
                }
                adStrategy.lossNotified = true;
                WMAdBaseAdapter adapter = getAdapter(adStrategy);

                Map<String, Object> extraInfo = WMBidUtil.getLossOriginalBidInfo(readyStrategy, null, adStrategy);
                extraInfo.put("placementId", adStrategy.getPlacementId());
                extraInfo.put("loadId", adStrategy.getLoadId());
                extraInfo.putAll(adStrategy.getBidExtras());
                if (adapter != null) {
                    adapter.gdtNoadNotify(adStrategy.bidPayload, (HashMap) extraInfo);
                }

            }
        }


    }


    /**
     * The SynchronousQueue keeps no backlog. Each submit goes to an idle thread or starts a new
     * one, up to 40, and idle threads end after 60 seconds. Above 40 busy threads the default
     * policy rejects the task with an exception, which submitLoad catches and logs. Every thread
     * gets the same name.
     */
    public ExecutorService createThreadPool(final String threadName) {
        return new ThreadPoolExecutor(0, 40, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, threadName);
            }
        });
    }


    /**
     * 按价格拆分失败策略
     */
    public void splitFailStrategies(List<AdStrategy> strategies, WindMillAdRequest pRequest) {
        // A truncated ecpm above 0 puts a strategy in lossStrategies, and anything else goes to
        // failedStrategies. For example, "0.6" truncates to 0 and goes to failed. A parse failure
        // ends the loop at that entry.
        if (strategies != null) {
            try {
                for (int i = 0; i < strategies.size(); i++) {
                    AdStrategy strategy = strategies.get(i);
                    if (!TextUtils.isEmpty(strategy.getEcpm()) && ((int) Double.parseDouble(strategy.getEcpm())) > 0) {
                        lossStrategies.add(strategy);
                    } else {
                        failedStrategies.add(strategy);
                    }
                }
            } catch (Exception e) {

            }
        }

    }

    /**
     * 负责 adapter 加载
     */
    public void submitLoad(ExecutorService threadPool, final int event, final AdStrategy adStrategy, final WindMillAdRequest windAdRequest) {
        // A null pool means nothing is submitted. The task's result string is not read here.
        if (threadPool != null) {
            try {
                threadPool.submit(new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        try {
                            // Loading is skipped for a null request or for one flagged
                            // isLoadToOut. Exceptions from onLoadAdapter are passed to
                            // onAdapterError with code ERROR_AD_REQUEST.
                            if (windAdRequest != null && !windAdRequest.isLoadToOut) {
                                onLoadAdapter(event, adStrategy);
                            }
                        } catch (Exception e) {
                            WMLogUtil.e("------submitLoad onLoadAdapter e: " + e);
                            onAdapterError(adStrategy, new WMAdapterError(WindMillError.ERROR_AD_REQUEST.getErrorCode(), e.getMessage()));
                        }
                        return "完成FutureTask " + adStrategy.getChannelName();
                    }
                });

            } catch (Throwable e) {
                WMLogUtil.e("------initThreadPoolAndRun e: " + e);
            }
        }
    }

    /**
     * destroy 流程事件上报
     *
     * @param isInternal true 内部调用，false 外部释放
     */
    public void reportDestroyEvent(boolean isInternal, String loadId, final WindMillAdRequest request, AdStrategy strategy) {
        // Without an explicit strategy, the first current strategy is used for the destroy event.
        // The call source is "1" for internal calls and "0" for external release.
        try {
            if (strategy == null) {
                if (this.currentStrategies != null && this.currentStrategies.size() > 0) {
                    strategy = this.currentStrategies.get(0);
                }
            }
            PointReporter.reportEvent("destroy", request, strategy, strategyManager, new PointReporter.PointExtraCallback() {
                @Override
                public void onAddExtra(Object entity) {
                    if (entity instanceof PointEntityWind) {
                        PointEntityWind pointEntityWind = (PointEntityWind) entity;
                        pointEntityWind.setLoad_id(loadId);
                        //内部调用 1   外部释放 0
                        pointEntityWind.setCall_source(isInternal ? "1" : "0");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setAutoLoadListener(AutoAdLoadListener pListener) {
        autoLoadListener = pListener;
    }

    /**
     * 合并 bidding 结果与瀑布流策略并回调
     */
    public void handleStrategyResult(StrategyManager strategyManager) {
        // Adopts the manager's config when none is set. Internal loads and configs with bidding
        // disabled end the method before any listener call.
        try {
            if (!isInternalLoad && strategyManager != null) {
                if (waterfallConfig == null) {
                    waterfallConfig = strategyManager.getConfig();
                }
                if (!waterfallConfig.biddingEnabled) {
                    //bidding 未启用
                    return;
                }
                if (strategyManager.getBiddingStrategies().size() > 0) {
                    //bidding 流程中有成功的

                    Map<String, List<AdStrategy>> strategyListMap = strategyManager.getBidResultMap();
                    List<AdStrategy> successBidList = strategyListMap.get("success");
                    List<AdStrategy> failBidList = strategyListMap.get("fail");
                    // The first successful bid is the winner. The other successes move into the
                    // fail list, which is shared with the manager's result map, and are marked bid
                    // state 1. If the fail list is null they are dropped from the success list
                    // without being marked.
                    if (successBidList != null && successBidList.size() > 0) {
                        AdStrategy target = successBidList.get(0);
                        if (successBidList.remove(target)) {
                            if (failBidList != null) {
                                failBidList.addAll(successBidList);
                                for (int i = 0; i < failBidList.size(); i++) {
                                    AdStrategy strategy = failBidList.get(i);
                                    strategy.setBidState(1);
                                }
                            }
                        }

                        List resultStrategies;
                        // The winner is inserted into a copy of the waterfall at the index chosen
                        // by findInsertIndex. With no waterfall, the result is a one-item list.
                        if (strategyManager.getWaterfallStrategies().size() > 0) {
                            CopyOnWriteArrayList arrayList = new CopyOnWriteArrayList(strategyManager.getWaterfallStrategies());
                            int pos = strategyManager.findInsertIndex(target, arrayList);
                            arrayList.add(pos, target);
                            resultStrategies = arrayList;
                        } else {
                            //回调排序集合
                            ArrayList arrayList = new ArrayList();
                            arrayList.add(target);
                            resultStrategies = arrayList;
                        }

                        // Every strategy passed to the listener is marked bid state 0, and the
                        // fail list is stored on the config as its failed bids.
                        for (int i = 0; i < resultStrategies.size(); i++) {
                            AdStrategy strategy = (AdStrategy) resultStrategies.get(i);
                            strategy.setBidState(0);

                        }
                        if (strategyManager.getConfig() != null) {
                            strategyManager.getConfig().setFailedBids(failBidList);
                        }
                        if (strategyManager.getStrategyListener() != null) {
                            strategyManager.getStrategyListener().onStrategiesReady(resultStrategies, strategyManager.getConfig());
                        }
                    } else {

                        // With no successful bid, the waterfall alone is passed on. An empty
                        // waterfall means no listener call at all.
                        if (strategyManager.getWaterfallStrategies().size() > 0) {
                            CopyOnWriteArrayList arrayList = new CopyOnWriteArrayList(strategyManager.getWaterfallStrategies());
                            for (int i = 0; i < arrayList.size(); i++) {
                                AdStrategy strategy = (AdStrategy) arrayList.get(i);
                                strategy.setBidState(0);
                            }
                            if (strategyManager.getStrategyListener() != null) {
                                strategyManager.getStrategyListener().onStrategiesReady(arrayList, strategyManager.getConfig());
                            }
                        }
                    }

                } else {
                    // No bidding strategies at all: the waterfall copy is passed on as is.
                    if (strategyManager.getWaterfallStrategies().size() > 0) {
                        CopyOnWriteArrayList arrayList = new CopyOnWriteArrayList(strategyManager.getWaterfallStrategies());
                        for (int i = 0; i < arrayList.size(); i++) {
                            AdStrategy strategy = (AdStrategy) arrayList.get(i);
                            strategy.setBidState(0);
                        }
                        if (strategyManager.getStrategyListener() != null) {
                            strategyManager.getStrategyListener().onStrategiesReady(arrayList, strategyManager.getConfig());
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from onLoadError after notifyLossAll. It sends bidding results when no strategy reached
     * the ready state.
     */
    private void notifyBidResultFail() {
        try {
            //上面数据全部加载失败了，将数据通知给bidding策略中加载成功的内容
            AdStrategy winStrategy = null;
            if (this.currentStrategies != null && this.currentStrategies.size() > 0) {
                for (int i = 0; i < this.currentStrategies.size(); i++) {
                    AdStrategy lossStrategy = this.currentStrategies.get(i);
                    WMLogUtil.i("--------notifyBidResultFail: lossStrategy " + this.currentStrategies.size() + lossStrategy);
                    // A client-bidding strategy gets a loss with price "0" if its adapter is
                    // ready, or a no-ad notice otherwise. It then becomes winStrategy for later
                    // entries, so later strategies are compared against the most recent
                    // client-bidding one.
                    if (lossStrategy.isClientBidding()) {
                        WMAdBaseAdapter lossAdapter = getAdapter(lossStrategy);
                        if (lossAdapter != null) {
                            WMLogUtil.i("----------notifyAdapterBiddingResult 4444");
                            if (lossAdapter.isReady()) {
                                lossAdapter.notifyAdapterBiddingResult(false, "0", WMBidUtil.getLossOriginalBidInfo(null, lossStrategy, lossStrategy));
                            } else {
                                Map<String, Object> extraInfo = WMBidUtil.getLossOriginalBidInfo(null, lossStrategy, lossStrategy);
                                extraInfo.put("placementId", lossStrategy.getPlacementId());
                                extraInfo.putAll(lossStrategy.getBidExtras());
                                extraInfo.put("loadId", lossStrategy.getLoadId());
                                lossAdapter.gdtNoadNotify(lossStrategy.bidPayload, (HashMap) extraInfo);
                            }
                        }
                        winStrategy = lossStrategy;
                    } else {
                        // Other strategies with a ready adapter go through notifyBidResult with no
                        // ready strategy. Those without one get a no-ad notice, and a missing
                        // adapter is absorbed by the inner catch.
                        if (getAdapter(lossStrategy) != null && getAdapter(lossStrategy).isReady()) {
                            notifyBidResult(null, winStrategy, lossStrategy);
                        } else {
                            try {
                                Map<String, Object> extraInfo = WMBidUtil.getLossOriginalBidInfo(null, winStrategy, lossStrategy);
                                extraInfo.put("placementId", lossStrategy.getPlacementId());
                                extraInfo.put("loadId", lossStrategy.getLoadId());
                                extraInfo.putAll(lossStrategy.getBidExtras());
                                getAdapter(lossStrategy).gdtNoadNotify(lossStrategy.bidPayload, (HashMap) extraInfo);
                            } catch (Exception e) {
                            }


                        }
                    }
                }
            }

            // Client-bidding failed bid strategies from the config get a loss with price "0",
            // measured against the last client-bidding strategy seen above.
            if (waterfallConfig != null && waterfallConfig.getBidStrategies() != null) {
                List<AdStrategy> lossList = waterfallConfig.getBidStrategies();
                if (lossList.size() > 0) {
                    for (int i = 0; i < lossList.size(); i++) {
                        AdStrategy lossStrategy = lossList.get(i);
                        if (lossStrategy.isClientBidding()) {
                            //HB 需要通知结果
                            WMAdBaseAdapter lossAdapter = getAdapter(lossStrategy);
                            if (lossAdapter != null) {
                                Map<String, Object> extras = WMBidUtil.getLossOriginalBidInfo(null, winStrategy, lossStrategy);
                                WMLogUtil.i("----------notifyAdapterBiddingResult 555");
                                lossAdapter.notifyAdapterBiddingResult(false, "0", extras);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            WMLogUtil.i("-------notifyBidResultFail: e:" + e.getMessage());
            e.printStackTrace();
        }

    }


    /**
     * 构造并填充上报用的 AdInfo
     */
    public void updateAdInfo(WindMillAdRequest windAdRequest, AdStrategy adStrategy) {
        // Creates adInfo only once. Later calls only refresh its network options from the new
        // strategy.
        if (adInfo == null) {
            adInfo = new AdInfo(adStrategy);
            adInfo.fillData(windAdRequest);
        } else {
            adInfo.fillNetWorkOption(adStrategy.getNetworkOptions());
        }
    }


    /**
     * 初始化广告 ChannelAdapter
     */
    public WMAdBaseAdapter initializeAdapter(final WindMillAdRequest adRequest, final AdStrategy adStrategy, String clsName, final WMAdBaseConnector connector) {
        // Returns null at once when the registry has no proxy for the strategy.
        WMAdBaseAdapter adAdapter = getAdapter(adStrategy);
        final WMCustomAdapterProxy adapterProxy = AdapterProxyRegistry.getInstance().getProxy(adStrategy);
        if (adapterProxy == null) {
            return null;
        }


        final String adsourceId = adStrategy.getAdSourceId();
        final String app_id = adStrategy.getAppId();
        if (adAdapter != null) {
            WMLogUtil.d(WMLogUtil.TAG, "---initializeChannelAdapter--find already initialize Adapter: " + adStrategy.getChannelName() + " " + app_id + " " + adapterProxy.getInitStatus());
            // An already cached adapter is returned unchanged unless it supports repeated init for
            // this channel. In that case it is re-initialized below without creating a new
            // instance.
            if (!adAdapter.isSupportRepeatInit(adStrategy.getChannelId())) {
                return adAdapter;
            }
        }

        try {
            final Class<?> cls = Class.forName(clsName);
            // The named class must have WMAdBaseAdapter as its grandparent, one level of adapter
            // base class in between. Any other hierarchy, or a class that cannot be loaded, ends
            // at the failure log and returns null.
            Class<?> parent = cls.getSuperclass().getSuperclass();
            if (parent == WMAdBaseAdapter.class) {

                if (adAdapter == null) {
                    adAdapter = (WMAdBaseAdapter) cls.newInstance();
                }
                final WMAdBaseAdapter finalAdAdapter = adAdapter;
                // The proxy and connector are rebound on every call, including for a reused
                // adapter.
                adAdapter.initWithAdConnector(adapterProxy, connector);

                // For repeat-init channels, checkInitStatus may reset the proxy's init status
                // before initializeSdk runs, so that the SDK initializes again.
                final boolean isSupportRepeatInit = adAdapter.isSupportRepeatInit(adStrategy.getChannelId());
                if (isSupportRepeatInit) {
                    checkInitStatus(adRequest, adStrategy, adAdapter, adapterProxy);
                }
                adAdapter.initializeSdk(WindMillAd.sharedAds().getContext(), adStrategy, new WMCustomAdapterProxy.InitCallback() {
                    @Override
                    public void onInitStart() {
                        final String loadId = adRequest.getLoadId();
                        if (isSupportRepeatInit) {
                            // Records source id, app id and load id joined by underscores. For
                            // example, source "s1", app "a1" and load "L9" give "s1_a1_L9".
                            // checkInitStatus uses this key to skip a second reset within the same
                            // load.
                            initKeys.add(adsourceId + "_" + app_id + "_" + loadId);
                        }
                        WMLogUtil.d("---initializeChannelAdapter--point start " + adStrategy.getChannelName());
                        PointReporter.reportEvent("platform_aggre_init", adRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
                            @Override
                            public void onAddExtra(Object entity) {
                                if (entity instanceof PointEntityWind) {
                                    PointEntityWind pointEntityWind = (PointEntityWind) entity;
                                    pointEntityWind.setLoad_id(loadId);
                                    pointEntityWind.setAdapter_version(String.valueOf(finalAdAdapter.getAdapterVersion()));
                                    pointEntityWind.setNetwork_version(String.valueOf(finalAdAdapter.getChannelSdkVersion()));
                                }
                            }
                        });
                    }
                });

                // The adapter is cached only after initializeSdk has been called, so getAdapter
                // finds it from then on.
                if (adapters != null) {
                    adapters.put(adStrategy.getAdapterKey(), adAdapter);
                }
                return adAdapter;
            }
        } catch (Exception e) {
            WMLogUtil.e("---initializeChannelAdapter--Exception " + e.getMessage());
        }

        WMLogUtil.d("initializeChannelAdapter: " + adStrategy.getChannelName() + " cls: " + clsName + " failed!");
        return null;
    }

    /**
     * 渠道 21、19 在需要时重置初始化状态，同一次加载中已初始化过的跳过
     */
    private void checkInitStatus(WindMillAdRequest adRequest, AdStrategy adStrategy, WMAdBaseAdapter adAdapter, WMCustomAdapterProxy adapterProxy) {
        // Only channels 21 and 19 can have their init status reset; for any other channel the
        // method does nothing.
        int channelId = adStrategy.getChannelId();
        String adsourceId = adStrategy.getAdSourceId();
        String channelAppId = adapterProxy.getChannelAppId();
        String app_id = adStrategy.getAppId();
        String loadId = adRequest.getLoadId();
        // For channels 21 and 19, a key already recorded for this source, app and load stops the
        // method, so one load resets a channel at most once.
        if (channelId != 21 && channelId != 19) {
        } else {
            if (initKeys.contains(adsourceId + "_" + app_id + "_" + loadId)) {
                return;
            }
        }

        // Channel 21 is reset whenever it is not in the middle of initializing.
        if (channelId == 21) {
            if (adAdapter.isInitializing()) {
                return;
            }
            WMLogUtil.d("---initializeChannelAdapter--InitStatus1 " + adapterProxy.getInitStatus() + " " + channelAppId + " " + app_id);

            adapterProxy.reSetInitStatus();
        } else if (channelId == 19) {
            // Channel 19 is reset only when the proxy's current app id and the strategy's app id
            // are both set and differ, and the adapter is not initializing. Matching or empty ids
            // keep the existing init.
            if (!TextUtils.isEmpty(channelAppId) && !TextUtils.isEmpty(app_id) && !channelAppId.equals(app_id)) {
                boolean needFilter = false;

                if (adAdapter.isInitializing()) {
                    needFilter = true;
                }
                WMLogUtil.d("---initializeChannelAdapter--InitStatus2 " + "快手两次appId不一致" + adapterProxy.getInitStatus() + " " + channelAppId + " " + app_id);
                if (needFilter) {
                    return;
                }
                //需要重新初始化的逻辑
                adapterProxy.reSetInitStatus();
            } else {
                WMLogUtil.d("---initializeChannelAdapter--InitStatus3 " + "快手两次appid一致，不重新初始化 ");
            }
        }
    }

    /**
     * 上报 hb_win 事件
     *
     * @param adRequest   WMAdapterRequest 请求
     * @param adStrategy  AdStrategy 投放渠道策略
     * @param requestId   String loadId
     */
    public void reportWinTracking(WindMillAdRequest adRequest, AdStrategy adStrategy, String requestId) {
        // Only bid-type-1 strategies are tracked. winTracked makes the hb_win event fire once per
        // strategy object.
        if (adStrategy.getBidType() != 1) {
            return;
        }
        if (!adStrategy.winTracked) {
            adStrategy.winTracked = true;
            WMLogUtil.i("-------s2sWinTracking " + adStrategy.getPlacementId());

            PointReporter.reportEvent("hb_win", adRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
                @Override
                public void onAddExtra(Object entity) {
                    if (entity instanceof PointEntityWind) {
                        PointEntityWind pointEntityWind = (PointEntityWind) entity;
                        pointEntityWind.setSub_category("start");
                        pointEntityWind.setLoad_id(requestId);
                        if (adStrategy.getBidResponse() != null) {
                            pointEntityWind.setHb_id(adStrategy.getBidResponse().getHbId());
                        }
                    }
                }
            });
        }
    }

    /**
     * 触发 ADN Winner 回调通知
     */
    private void notifyWinResult(AdStrategy adStrategy, WMAdBaseAdapter adAdapter) {
        // Win extras come from getWinBidInfo and are then enriched with material info from the
        // runner-up.
        Map<String, Object> extraInfo = getWinBidInfo(adStrategy);
        List<AdInfo> allAdInfoList = new ArrayList<>();
        allAdInfoList.addAll(getAdInfoList());
        // AdInfo entries are sorted by truncated eCPM, highest first. A value that cannot be
        // parsed throws out of the comparator.
        Collections.sort(allAdInfoList, new Comparator<AdInfo>() {
            @Override
            public int compare(AdInfo adInfo, AdInfo adInfo2) {
                return compareInts((int) Double.parseDouble(adInfo.geteCPM()), (int) Double.parseDouble(adInfo2.geteCPM()));
            }
        });
        //第二次信息，用于比较
        AdStrategy secondAdStrategy = null;
        // The runner-up is the current strategy whose placement id matches the second-highest
        // AdInfo's network placement id.
        if (allAdInfoList.size() > 1) {
            for (int i = 0; i < currentStrategies.size(); i++) {
                AdStrategy tempStrategy = currentStrategies.get(i);
                AdInfo second = allAdInfoList.get(1);
                if (second.getNetworkPlacementId().equals(tempStrategy.getPlacementId())) {
                    secondAdStrategy = tempStrategy;
                    break;
                }
            }
        }
        // Without a match, the first failed bid strategy from the config is the runner-up, if
        // there is one.
        if (secondAdStrategy == null) {
            if (waterfallConfig != null && waterfallConfig.getBidStrategies() != null) {
                List<AdStrategy> lossList = waterfallConfig.getBidStrategies();
                if (lossList.size() > 0) {
                    secondAdStrategy = lossList.get(0);
                }
            }
        }

        WMLogUtil.i("-----winNotify:" + adStrategy.getPlacementId() + " " + (secondAdStrategy != null));
        // Extras are filled before the adapter is told it won at its own ecpm.
        fillHbAdInfo(adStrategy, extraInfo, secondAdStrategy);
        adAdapter.notifyAdapterBiddingResult(true, adStrategy.getEcpm(), extraInfo);

    }


    /**
     * 检查是否可以进行广告加载
     */
    public FilterResult filterLoadRequest(boolean isAutoLoad, WindMillAdRequest adRequest) {
        // A missing request or placement id is counted in emptyPlacementCount rather than in any
        // placement's stats.
        if (adRequest == null || TextUtils.isEmpty(adRequest.getPlacementId())) {
            emptyPlacementCount++;
            reportLoadError(adRequest, WindMillError.ERROR_PLACEMENT_ID_IS_EMPTY);
            return FilterResult.WindFilterParameter;
        }
        // Creates the stats entry the first time a placement is seen, and keeps currentStats
        // pointing at it for later reporting.
        if ((currentStats = placementStats.get(adRequest.getPlacementId())) == null) {
            currentStats = new LoadStats();
            placementStats.put(adRequest.getPlacementId(), currentStats);
        }
        // Loads rejected for an empty placement id cannot be tied to any placement. They are
        // counted here, once, against the first valid placement that follows.
        if (emptyPlacementCount > countedEmptyCount) {
            currentStats.loadCount += emptyPlacementCount - countedEmptyCount;
            countedEmptyCount = emptyPlacementCount;
        }
        // Checks run in this order: SDK init, GDPR consent, load interval for manual loads only,
        // an ongoing load, then the feed ad count. The first failing check reports an error and
        // returns its result.
        if (!WindMillAd.sharedAds().isInit()) {
            currentStats.initFilters++;
            currentStats.loadCount++;
            if (TextUtils.isEmpty(WindMillAd.mAppId)) {
                //未设置appid
                reportLoadError(adRequest, WindMillError.ERROR_NOT_INIT);
            } else {
                reportLoadError(adRequest, WindMillError.ERROR_INIT_EXCEPTION);
            }
            return FilterResult.WindFilterInit;
        }
        //拒绝gdpr后
        if (!GdprChecker.isGdprAllowed()) {
            currentStats.gdprFilters++;
            currentStats.loadCount++;
            reportLoadError(adRequest, WindMillError.ERROR_GDPR_DENIED);
            return FilterResult.WindFilterGdpr;
        }
        // The configured period is added to lastLoadTime and compared with the current millisecond
        // clock. For example, with lastLoadTime 10000 and a period of 3000, a manual load at 12000
        // is rejected because 13000 is greater than 12000. Auto loads skip this check.
        if (!isAutoLoad) {
            long intervalSecond = WMSdkConfig.sharedInstance().getLoadPeriodTime();
            if (currentStats.lastLoadTime + intervalSecond > System.currentTimeMillis()) {
                currentStats.loadCount++;
                currentStats.intervalFilters++;
                reportLoadError(adRequest, WindMillError.ERROR_AD_LOAD_FAIL_INTERVAL);
                return FilterResult.WindFilterLoadInterval;
            }
        }
        // A load already in progress for this controller rejects the new one.
        if (this.adStatus == AdStatus.AdStatusLoading) {
            currentStats.loadCount++;
            currentStats.loadingFilters++;
            reportLoadError(adRequest, WindMillError.ERROR_AD_LOAD_FAIL_LOADING);
            return FilterResult.WindFilterLoadingBreak;
        }
        //信息流多广告场景
        if (adRequest.getAdType() == 5 && adRequest.getAdCount() <= 0) {
            // Ad type 5 with a count of zero or less is rejected without touching the stats
            // counters.
            reportLoadError(adRequest, WindMillError.ERROR_AD_COUNT_IS_EMPTY);
            return FilterResult.WindFilterAdCount;
        }

        return FilterResult.WindFilterKeepGoing;
    }

    /**
     * 校验 Adapter 的版本
     *
     * @return null 表示没问题
     */
    public WMAdapterError checkAdapterVersion(WMAdBaseAdapter adAdapter, AdStrategy strategy) {
        // Custom adapters are checked against one global minimum version. Built-in adapters are
        // checked against a minimum chosen per channel id.
        if (strategy.isCustomAdapter()) {
            if (adAdapter.getBaseOnToBidCustomVersion() < AdapterVersionUtil.getMinCustomAdapterVersion()) {
                WMLogUtil.e(strategy.getChannelName() + "custom adapter version is error!");
                return new WMAdapterError(WindMillError.ERROR_AD_CUSTOM_ADAPTER_VERSION_ERROR.getErrorCode(), WindMillError.ERROR_AD_CUSTOM_ADAPTER_VERSION_ERROR.getMessage());
            }
        } else {
            if (adAdapter.getAdapterVersion() < AdapterVersionUtil.getMinAdapterVersion(strategy.getChannelId())) {
                WMLogUtil.e(strategy.getChannelName() + "adapter version is error!");
                return new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_VERSION_ERROR.getErrorCode(), WindMillError.ERROR_AD_ADAPTER_VERSION_ERROR.getMessage());
            }
        }
        return null;
    }

    /**
     * 获取渠道返回的 requestId
     *
     * @param adapter WMAdBaseAdapter
     * @return  渠道返回的 requestId
     */
    public String getRequestId(WMAdBaseAdapter adapter) {
        // Reads "request_id" from the adapter's extra options as a string. It returns an empty
        // string for a null adapter, a missing value or any exception.
        try {
            if (adapter != null) {
                Map<String, Object> map = adapter.getExtraOption();
                if (map != null) {
                    Object obj = map.get("request_id");
                    if (obj != null ) {
                        return String.valueOf(obj);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * 直接填充 request_id
     *
     * @param adapter WMAdBaseAdapter
     * @param pointEntityWind PointEntityWind
     */
    public void fillPlatformRequestId(WMAdBaseAdapter adapter, PointEntityWind pointEntityWind) {
        // Writes the same request id into the point's options under platform_request_id. If the
        // point has no options map yet, a new one is created.
        try {
            if (adapter != null && pointEntityWind != null) {
                Map<String, Object> map = adapter.getExtraOption();
                if (map != null) {
                    Object obj = map.get("request_id");
                    if (obj != null) {
                        Map<String, String> ext = pointEntityWind.getOptions();
                        if (ext != null) {
                            ext.put("platform_request_id", String.valueOf(obj));
                        } else {
                            HashMap<String, String> newExt = new HashMap<>();
                            newExt.put("platform_request_id", String.valueOf(obj));
                            pointEntityWind.setOptions(newExt);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取 trans_id
     *
     * @param adapter WMAdBaseAdapter
     * @return  渠道返回的 trans_id
     */
    public String getTransId(WMAdBaseAdapter adapter) {
        // Reads "trans_id" from the reward extra options. It gives an empty string when the value
        // is absent or reading fails.
        try {
            if (adapter != null) {
                Map<String, Object> map = adapter.getRewardExtraOption();
                if (map != null) {
                    Object obj = map.get("trans_id");
                    if (obj != null) {
                        return String.valueOf(obj);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public AdStrategy getReadyFailStrategy(StrategyManager strategyManager, AdStrategy adStrategy) {
        // Returns null unless the strategy allows ready-to-out and is among the manager's
        // strategies. Otherwise it returns the first ready strategy in list order, which may be
        // the given strategy itself.
        AdStrategy strategy = null;
        try {
            if (adStrategy.isReadyToOutEnabled()) {
                List<AdStrategy> tempList = new ArrayList<>();
                if (strategyManager != null) {
                    List<AdStrategy> strategies = strategyManager.getAllStrategies();
                    if (strategies != null && strategies.contains(adStrategy)) {
                        for (int i = 0; i < strategies.size(); i++) {
                            AdStrategy tempStrategy = strategies.get(i);
                            if (tempStrategy.isReady()) {
                                //可以准备就绪
                                tempList.add(tempStrategy);
                            }
                        }
                    }
                }
                if (tempList.size() > 0) {
                    strategy = tempList.get(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        WMLogUtil.i("-----isWhenFailCanReadyToOut---" + strategy);
        return strategy;
    }

    /**
     * 启动第二阶段总超时
     *
     * @param handler
     * @param timeout
     */
    public void setSecondStageTimeout(Handler handler, int timeout) {
        // A positive timeout is needed, and the second stage must not already be active. A second
        // call after the stage is set only logs.
        if (handler != null && timeout > 0 && !"2".equals(timeoutStage)) {
            // Without a pending first-stage message (1000) there is nothing to shorten, so the
            // stage returns to "-1" and no second-stage message is posted.
            if (!handler.hasMessages(1000)) {
                //无第一阶段总超时消息，跳过设置
                timeoutStage = "-1";
                WMLogUtil.d("----loadAd---动态总超时---第一阶段超时消息不存在（未设置第一阶段超时/第一阶段超时已触发/使用预置分组/缓存超时/广告已加载完成），跳过设置第二阶段超时");
                return;
            }
            if (loadStartTime > 0) {
                //取消第一阶段总超时延时消息
                timeoutStage = "2";
                // The remaining time is the total timeout minus the time spent since
                // setFirstStageTimeout. For example, a timeout of 5000 after 2000 ms leaves 3000,
                // and message 1001 is posted with that delay.
                int timeout1Diff = (int) (System.currentTimeMillis() - loadStartTime);
                int timeout2 = timeout - timeout1Diff;
                handler.removeMessages(1000);
                if (timeout2 > 0) {
                    handler.sendEmptyMessageDelayed(1001, timeout2);
                    WMLogUtil.d("----loadAd---动态总超时---设置第二阶段超时,移除第一阶段超时---timeout2: " + timeout2
                            + " 第一阶段消耗时间: " + timeout1Diff
                            + " 第二阶段实时总超时时间: " + timeout);
                } else {
                    //主动发送第一阶段实时超时消息
                    timeoutStage = "1";
                    // The first stage has already used up the whole budget, for example 6000 ms
                    // against a timeout of 5000. The first-stage message is then sent at once
                    // instead of posting a second stage.
                    WMLogUtil.e("----loadAd---动态总超时---不设置第二阶段超时,移除第一阶段延迟超时消息，手动发送第一阶段实时超时消息---timeout2: " + timeout2
                            + " 第一阶段消耗时间: " + timeout1Diff
                            + " 第二阶段实时总超时时间: " + timeout);
                    handler.sendEmptyMessage(1000);
                }
            } else {
                WMLogUtil.e("----loadAd---动态总超时---未设置第一阶段超时/第一阶段超时已触发/使用预置分组超时/缓存超时/广告已加载完成，不设置第二次超时");
            }
        } else {
            WMLogUtil.e("----loadAd---动态总超时---设置第二阶段超时失败---timeout: " + timeout);
        }
    }

    /**
     * 上报策略请求事件，并重置相关加载状态
     */
    public void reportStrategyRequest(WindMillAdRequest adRequest, final String strategyStage) {
        // The counters are read through currentStats, so filterLoadRequest or bindLoadStats must
        // have set it for this placement.
        PointReporter.reportRequest("request_aggre_strategy", adRequest, new PointReporter.PointExtraCallback() {
            @Override
            public void onAddExtra(Object entity) {
                if (entity instanceof PointEntityWind) {
                    PointEntityWind pointEntityWind = (PointEntityWind) entity;
                    // Reports the stored loadCount plus one. The empty-placement count is reported
                    // as pldempty_filters before resetLoadState clears it.
                    pointEntityWind.setLoad_count(String.valueOf(currentStats.loadCount + 1));
                    pointEntityWind.setLoading_filters(String.valueOf(currentStats.loadingFilters));
                    pointEntityWind.setGdpr_filters(String.valueOf(currentStats.gdprFilters));
                    pointEntityWind.setInterval_filters(String.valueOf(currentStats.intervalFilters));
                    pointEntityWind.setPldempty_filters(String.valueOf(emptyPlacementCount));
                    pointEntityWind.setInit_filters(String.valueOf(currentStats.initFilters));
                    pointEntityWind.setLoad_id(adRequest.getLoadId());
                    pointEntityWind.setIs_enter_sdk("1");
                    // Ad type 1 also serializes the request's own options into request_options.
                    if (adRequest.getAdType() == 1) {
                        pointEntityWind.getOptions().put("request_options", pointEntityWind.toJsonString(adRequest.getOptions()));
                    }
                    if (!TextUtils.isEmpty(strategyStage)) {
                        pointEntityWind.setStrategy_stage(strategyStage);
                    }

                    if (adRequest.getAdType() == 5) {
                        pointEntityWind.setFeed_cnt(String.valueOf(adRequest.getAdCount()));
                    }
                    try {
                        if (StrategyCache.getInstance().getCustomInfo() != null) {
                            String info = JSONSerializer.Serialize(StrategyCache.getInstance().getCustomInfo());
                            if (!TextUtils.isEmpty(info)) {
                                pointEntityWind.setCustom_info(info);
                            }
                        }
                        String placementId = adRequest.getPlacementId();
                        StrategyManager manager = getStrategyManager();
                        // Prefers the position info of the controller's strategy manager. The
                        // placement cache is consulted only when no manager exists.
                        Map positionInfoMap = null;
                        if (manager != null) {
                            positionInfoMap = manager.getPositionCustomInfo();
                        } else if (!TextUtils.isEmpty(placementId) && StrategyCache.getInstance().getPositionCustomInfo(placementId) != null) {
                            positionInfoMap = StrategyCache.getInstance().getPositionCustomInfo(placementId);
                        }
                        if (positionInfoMap != null) {
                            pointEntityWind.setAd_position_custom_info(JSONSerializer.Serialize(positionInfoMap));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Clears the empty-placement counts, loadedKeys and the placement's stats. This starts a
        // new load interval from now.
        resetLoadState();
    }

    /**
     * 上报 error 事件
     *
     * @param request WindMillAdRequest 请求
     * @param error   WindMillError 渠道错误
     */
    private void reportLoadError(WindMillAdRequest request, WindMillError error) {
        // No strategy is attached to these load errors. The scene is "0" for internal loads and
        // "1" for developer loads.
        PointReporter.reportError("error", "load", request, null, strategyManager, error.getErrorCode(), "", error.getMessage(), new PointReporter.PointExtraCallback() {
            @Override
            public void onAddExtra(Object entity) {
                if (entity instanceof PointEntityWind) {
                    ((PointEntityWind) entity).setExecution_scene(isInternalLoad ? "0" : "1");
                }
            }
        });
    }

    /**
     * Passing null clears the reference, so getActivityForChannel stops filtering channels.
     */
    public void setChannelFilterListener(ChannelFilterListener channelFilterListener) {
        if (channelFilterListener != null) {
            this.channelFilterRef = new WeakReference<>(channelFilterListener);
        } else {
            this.channelFilterRef = null;
        }
    }

    public void setLoadFilterListener(LoadFilterListener listener) {
        if (listener != null) {
            this.loadFilterRef = new WeakReference<>(listener);
        } else {
            this.loadFilterRef = null;
        }
    }

    public void setWaterfallFilterListener(WaterfallFilterListener waterfallListener) {
        if (waterfallListener != null) {
            this.waterfallFilterRef = new WeakReference<>(waterfallListener);
        } else {
            this.waterfallFilterRef = null;
        }
    }

    /**
     * Combines the given bidding strategies with the config's failed bids. Each bid-type-1
     * strategy not yet loss-notified is handled once and then flagged.
     */
    public void reportHbLose(final WindMillAdRequest pRequest, List<AdStrategy> hbStrategy, final String loadId) {
        List<AdStrategy> list = new ArrayList<>();
        list.addAll(hbStrategy);
        //collect failed hb strategies
        if (waterfallConfig != null && waterfallConfig.getBidStrategies() != null) {
            list.addAll(waterfallConfig.getBidStrategies());
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                final AdStrategy adStrategy = list.get(i);

                if (adStrategy.getBidType() != 1) {
                    continue;
                }

                if (adStrategy.lossNotified) {
                    continue;
                }
                adStrategy.lossNotified = true;

                if (TextUtils.isEmpty(adStrategy.getLoadId())) {
                    adStrategy.setLoadId(loadId);
                }

                // The hb_lose event with sub-category time_out is emitted only when the strategy's
                // bid timeout state is 0.
                if (adStrategy.getBidTimeoutState() == 0) {
                    PointReporter.reportEvent("hb_lose", pRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
                        @Override
                        public void onAddExtra(Object entity) {
                            if (entity instanceof PointEntityWind) {
                                PointEntityWind pointEntityWind = (PointEntityWind) entity;
                                pointEntityWind.setSub_category("time_out");
                                pointEntityWind.setLoad_id(loadId);
                                if (adStrategy.getBidResponse() != null) {
                                    pointEntityWind.setHb_id(adStrategy.getBidResponse().getHbId());
                                }
                            }
                        }
                    });
                }

                // Server-bidding losers have their loss URL sent as stored, with no price macro
                // substitution, and the URL is then blanked.
                if (adStrategy.isServerBidding()) {
                    if (adStrategy.getBidResponse() != null) {
                        String lossUrl = adStrategy.getBidResponse().getLossUrl();
                        WMLogUtil.d("----------getHbResponse loseUrl " + lossUrl + " ");

                        int sourceId = adStrategy.getChannelId();
                        TrackingUtil.sendUrl(lossUrl, "lose", adStrategy, pRequest);
                        adStrategy.getBidResponse().setLossUrl("");

                    }
                }


            }
        }
    }

    /**
     * 清理超时消息。
     *
     * @param handler 主线程Handler
     */
    private void removeTimeoutMessages(Handler handler) {
        // Removes both timeout stages (1000 and 1001) as well as messages 1003 and 1004 from the
        // same handler.
        if (handler != null) {
            handler.removeMessages(1003);
            handler.removeMessages(1004);

            handler.removeMessages(1000);
            handler.removeMessages(1001);
        }
    }

    public void reportS2sLoss(WindMillAdRequest pRequest, List<AdStrategy> lossList, AdStrategy readyStrategy, final String loadId) {
        // readyStrategy must be non-null, since it is dereferenced at once and again inside the
        // report callback.
        WMLogUtil.i("-------s2sLossTracking " + readyStrategy.getPlacementId());
        List<AdStrategy> list = new ArrayList<>();
        if (lossList != null && lossList.size() > 0) {


            // Candidate selection matches notifyLossStrategies: bid-type-1 strategies after the
            // ready one with a lower parsed price, plus the config's failed bids.
            int pos = lossList.indexOf(readyStrategy);
            if (pos != -1) {
                for (int i = pos + 1; i < lossList.size(); i++) {
                    AdStrategy adStrategy = lossList.get(i);
                    String price = adStrategy.getPrice();
                    String readyPrice = readyStrategy.getPrice();
                    boolean isCurrentLower = false;
                    try {
                        if (Double.parseDouble(price) < Double.parseDouble(readyPrice)) {
                            isCurrentLower = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (adStrategy.getBidType() == 1 && isCurrentLower) {
                        list.add(adStrategy);
                    }
                }
            }
        }
        //collect failed hb strategies
        if (waterfallConfig != null && waterfallConfig.getBidStrategies() != null) {
            list.addAll(waterfallConfig.getBidStrategies());
        }
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                final AdStrategy adStrategy = list.get(i);

                if (adStrategy.getBidType() != 1) {
                    continue;
                }

                // Already loss-notified strategies are skipped, but this method does not set the
                // flag. It only emits hb_lose events and sends no URLs.
                if (adStrategy.lossNotified) {
                    continue;
                }
                if (TextUtils.isEmpty(adStrategy.getLoadId())) {
                    adStrategy.setLoadId(loadId);
                }
                // Events carry sub-category low_price along with the winner's channel name and
                // ecpm.
                if (adStrategy.getBidTimeoutState() == 0) {
                    PointReporter.reportEvent("hb_lose", pRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
                        @Override
                        public void onAddExtra(Object entity) {
                            if (entity instanceof PointEntityWind) {
                                PointEntityWind pointEntityWind = (PointEntityWind) entity;
                                pointEntityWind.setSub_category("low_price");
                                pointEntityWind.setLoad_id(loadId);
                                pointEntityWind.setWin_platform(readyStrategy.getChannelName());
                                pointEntityWind.setHigher_price(String.valueOf(readyStrategy.getEcpm()));
                                if (adStrategy.getBidResponse() != null) {
                                    pointEntityWind.setHb_id(adStrategy.getBidResponse().getHbId());
                                }
                            }
                        }
                    });
                }


            }
        }
    }

    private void fillHbAdInfo(AdStrategy adStrategy, Map<String, Object> extraInfo, AdStrategy secondAdStrategy) {

        if (adStrategy != null) {
            WMLogUtil.i("---NotifyAdapterResult--fillHBAdInfo- " + adStrategy.getPlacementId() + " " + adStrategy.isBidInfoEnabled() + " " + adStrategy.isBiddingChannel()
                    + adStrategy.getAdType() + " " + adStrategy.getTemplateType() + " " + (secondAdStrategy != null));
        }

        // Nothing is added while WMBidUtil has no bidding info configured.
        if (WMBidUtil.getXBiddingInfo() == null) {
            return;
        }

        //获取素材编号
        if (adStrategy != null && adStrategy.isBidInfoEnabled() && adStrategy.isBiddingChannel() && adStrategy.getAdType() == 5
                && adStrategy.getTemplateType() == 1 && secondAdStrategy != null) {
            //补充广告信息
            WMAdBaseAdapter adAdapter = getAdapter(secondAdStrategy);
            // Material details come from the first native ad of the runner-up's adapter, and only
            // for a native adapter. This applies to bid-info-enabled bidding strategies of ad type
            // 5 with template type 1.
            if (adAdapter instanceof WMCustomNativeAdapter) {
                List<WMNativeAdData> nativeAdDataList = ((WMCustomNativeAdapter) adAdapter).getNativeAdDataList();
                if (nativeAdDataList != null && nativeAdDataList.size() > 0) {
                    WMNativeAdData tempAd = nativeAdDataList.get(0);
                    WMNativeAdData.AppInfo appInfo = tempAd.getAppInfo();
                    // The advertiser name is the app name when one is present, otherwise the ad
                    // title. The ad description is sent as the title.
                    if (appInfo != null && !TextUtils.isEmpty(appInfo.getAppName())) {
                        extraInfo.put(WMBidUtil.AD_USERNAME, appInfo.getAppName());
                        WMLogUtil.d("----WMBaseAdController--AdInfo: downloadInfo getAppName " + appInfo.getAppName());
                    } else {
                        extraInfo.put(WMBidUtil.AD_USERNAME, tempAd.getTitle());
                    }
                    WMLogUtil.d("----WMBaseAdController--AdInfo: getDesc: " + tempAd.getDesc() + " " + "getTitle： " + tempAd.getTitle());

                    extraInfo.put(WMBidUtil.AD_TITLE, tempAd.getDesc());
                    int adPatternType = tempAd.getAdPatternType();
                    // Maps the ad pattern type to a material type code. For example, 4 gives "3",
                    // 3 gives "5", 1 or 2 give "1", and any other value gives "7".
                    switch (adPatternType) {
                        case 4:
                            extraInfo.put(WMBidUtil.MATERIAL_TYPE, "3");
                            break;
                        case 3:
                            extraInfo.put(WMBidUtil.MATERIAL_TYPE, "5");
                            break;
                        case 1:
                        case 2:
                            extraInfo.put(WMBidUtil.MATERIAL_TYPE, "1");
                            break;
                        default:
                            extraInfo.put(WMBidUtil.MATERIAL_TYPE, "7");
                            break;
                    }
                }
            }
        }

    }

    /**
     * 通知 Loss 所有由于bid 导致失败的操作
     *
     * @param pRequest
     * @param readyStrategy
     * @param loadId
     */
    public void notifyLossAll(WindMillAdRequest pRequest, AdStrategy readyStrategy, final String loadId) {
        // Pending strategies from the manager are merged into lossStrategies without duplicates,
        // so they share the loss pass below.
        if (strategyManager != null && strategyManager.getPendingStrategies() != null) {
            List<AdStrategy> pendingStrategies = strategyManager.getPendingStrategies();
            for (int i = 0; i < pendingStrategies.size(); i++) {
                AdStrategy pendingStrategy = pendingStrategies.get(i);
                if (!lossStrategies.contains(pendingStrategy)) {
                    lossStrategies.add(pendingStrategy);
                }
            }
        }
        // The bid-type and lossNotified filters here match those in notifyLossStrategies.
        // Strategies already handled there are skipped.
        if (!lossStrategies.isEmpty()) {
            for (int i = 0; i < lossStrategies.size(); i++) {
                AdStrategy adStrategy = lossStrategies.get(i);

                if (adStrategy.getBidType() != 1) {
                    continue;
                }

                if (adStrategy.lossNotified) {
                    continue;
                }
                adStrategy.lossNotified = true;

                if (TextUtils.isEmpty(adStrategy.getLoadId())) {
                    adStrategy.setLoadId(loadId);
                }

                // A server-bidding loser on a different placement from the winner gets its loss
                // URL with the auction price filled in.
                if (adStrategy.isServerBidding() && readyStrategy != null
                        && !adStrategy.getPlacementId().equals(readyStrategy.getPlacementId())) {
                    if (adStrategy.getBidResponse() != null) {
                        String s2sResultUrl = adStrategy.getBidResponse().getLossUrl();
                        if (!TextUtils.isEmpty(s2sResultUrl)) {
                            // The choice depends on the winner's channel here rather than the
                            // loser's. A channel 16 winner gives the encoded exact ecpm, and any
                            // other winner gives the encoded randomly scaled ecpm.
                            if (16 == readyStrategy.getChannelId()) {
                                //gdt
                                s2sResultUrl = s2sResultUrl.replace("__AUCTION_PRICE__", EncodeUtil.getEncodePrice(readyStrategy.getEcpm()));
                            } else {
                                try {
                                    s2sResultUrl = s2sResultUrl.replace("__AUCTION_PRICE__", EncodeUtil.getEncodePrice("" + (MUtil.getRandom() * ((int) Double.parseDouble(readyStrategy.getEcpm())) / 100)));
                                } catch (Exception e) {

                                }
                            }
                        }

                        // Every loser's adapter may rewrite the URL with the winner's ecpm,
                        // channel and, for a server-bidding winner, sBidType "1".
                        HashMap<String, Object> extra = new HashMap<>();
                        extra.put(WMBidUtil.ECPM, readyStrategy.getEcpm());
                        if (readyStrategy.isServerBidding()) {
                            extra.put("sBidType", "1");
                        }
                        extra.put(WMBidUtil.WINNER_CHANNEL, "" + readyStrategy.getChannelId());
                        if (getAdapter(adStrategy) != null) {
                            s2sResultUrl = getAdapter(adStrategy).getS2sResultUrl(false, s2sResultUrl, extra);
                        }

                        // The loss URL is sent only when it is still non-empty after the adapter
                        // rewrite.
                        if (!TextUtils.isEmpty(s2sResultUrl)) {
                            TrackingUtil.sendUrl(s2sResultUrl, "lose", adStrategy, pRequest);
                            adStrategy.getBidResponse().setLossUrl("");
                        }

                    }
                } else {
                    // Reached for same-placement strategies or when there is no ready strategy.
                    // Without a bid response nothing is sent.
                    if (adStrategy.getBidResponse() != null) {
                        if (adStrategy.isServerBidding()) {
                            String s2sResultUrl = adStrategy.getBidResponse().getLossUrl();
                            if (!TextUtils.isEmpty(s2sResultUrl)) {
                                if (readyStrategy != null && 16 == readyStrategy.getChannelId()) {
                                    s2sResultUrl = s2sResultUrl.replace("__AUCTION_PRICE__", EncodeUtil.getEncodePrice(readyStrategy.getEcpm()));
                                } else {
                                    try {
                                        // With no winner, the price is the loser's bid floor if it
                                        // is positive, otherwise 0. For example, a floor of 40
                                        // with no winner fills the macro with the encoded 40.
                                        int price = readyStrategy != null ? MUtil.getRandom() * ((int) Double.parseDouble(readyStrategy.getEcpm())) / 100 : 0;
                                        if (adStrategy.getBidFloor() > 0 && readyStrategy == null) {
                                            price = adStrategy.getBidFloor();
                                        }
                                        s2sResultUrl = s2sResultUrl.replace("__AUCTION_PRICE__", EncodeUtil.getEncodePrice("" + price));
                                    } catch (Exception e) {
                                    }
                                }
                            }

                            // With no winner, the adapter sees winner channel "0", the loser's
                            // ecpm and, if a floor is set, the floor as the winning ecpm. The URL
                            // is sent even if it ends up empty.
                            HashMap<String, Object> extra = new HashMap<>();
                            if (readyStrategy != null) {
                                extra.put(WMBidUtil.WINNER_CHANNEL, "" + readyStrategy.getChannelId());
                                extra.put(WMBidUtil.ECPM, readyStrategy.getEcpm());

                            } else {
                                extra.put(WMBidUtil.WINNER_CHANNEL, "0");
                                extra.put(WMBidUtil.ECPM, adStrategy.getEcpm());
                                if (adStrategy.getBidFloor() > 0) {
                                    extra.put(WMBidUtil.WINNER_ECPM, "" + adStrategy.getBidFloor());
                                }
                            }
                            if (getAdapter(adStrategy) != null) {
                                s2sResultUrl = getAdapter(adStrategy).getS2sResultUrl(false, s2sResultUrl, extra);
                            }

                            TrackingUtil.sendUrl(s2sResultUrl, "lose", adStrategy, pRequest);
                            adStrategy.getBidResponse().setLossUrl("");
                        } else {
                            // Client-bidding losers are reported to their adapter with their ecpm
                            // raised to the bid floor when the floor is higher. For example, ecpm
                            // "30.5" with a floor of 40 reports "40". A missing adapter or a parse
                            // failure is absorbed by the catch.
                            Map<String, Object> extraInfo = WMBidUtil.getLossOriginalBidInfo(readyStrategy, null, adStrategy);
                            String ecpmPrice = adStrategy.getEcpm();
                            try {
                                if (adStrategy.getBidFloor() > 0 && !TextUtils.isEmpty(ecpmPrice) && (adStrategy.getBidFloor() > (int) Double.parseDouble(ecpmPrice))) {
                                    ecpmPrice = adStrategy.getBidFloor() + "";
                                }
                                extraInfo.put(WMBidUtil.ECPM, ecpmPrice);
                                if (readyStrategy == null) {
                                    extraInfo.put(WMBidUtil.WIN_ECPM, ecpmPrice);
                                }
                                getAdapter(adStrategy).notifyAdapterBiddingResult(false, ecpmPrice, extraInfo);
                            } catch (Exception e) {

                            }
                        }

                    }
                }


            }
        }

        // Strategies without a usable price get a no-ad notice with the request's load id and are
        // flagged, even when no adapter is cached.
        if (this.failedStrategies != null && !this.failedStrategies.isEmpty()) {
            for (int i = 0; i < this.failedStrategies.size(); i++) {
                AdStrategy adStrategy = this.failedStrategies.get(i);
                if (adStrategy.lossNotified) {
                    continue;
                }
                adStrategy.lossNotified = true;
                WMAdBaseAdapter adapter = getAdapter(adStrategy);
                if (adapter != null) {
                    Map<String, Object> extraInfo = WMBidUtil.getLossOriginalBidInfo(readyStrategy, null, adStrategy);
                    extraInfo.put("placementId", adStrategy.getPlacementId());
                    extraInfo.put("loadId", pRequest.getLoadId());
                    adapter.gdtNoadNotify(adStrategy.bidPayload, (HashMap) extraInfo);
                }
            }
        }

        // Both lists are removed from currentStrategies and then cleared, so a later pass starts
        // empty. currentStrategies must be non-null by this point.
        for (int i = 0; i < lossStrategies.size(); i++) {
            AdStrategy adStrategy = lossStrategies.get(i);
            currentStrategies.remove(adStrategy);
        }
        for (int i = 0; i < failedStrategies.size(); i++) {
            AdStrategy adStrategy = failedStrategies.get(i);
            currentStrategies.remove(adStrategy);
        }
        lossStrategies.clear();
        failedStrategies.clear();
    }

    /**
     * 回调成功时，通知胜出渠道并对需要被拒绝的渠道进行拒绝。
     *
     * @param adapter
     * @param adStrategy
     * @param adRequest
     */
    public void onAdapterReady(WMAdBaseAdapter adapter, AdStrategy adStrategy, final String loadId, WindMillAdRequest adRequest) {
        // A callback_ready event is always reported. All win and loss notices that follow are
        // skipped when the config disables notifications.
        try {
            isReadyCalled = true;
            PointReporter.reportEvent("callback_ready", adRequest, adStrategy, strategyManager, new PointReporter.PointExtraCallback() {
                @Override
                public void onAddExtra(Object entity) {
                    if (entity instanceof PointEntityWind) {
                        PointEntityWind pointEntityWind = (PointEntityWind) entity;
                        pointEntityWind.setLoad_id(loadId);
                        pointEntityWind.setCurrency_coefficient(String.valueOf(adStrategy.getCurrencyCoefficient()));
                        Float rate = adStrategy.getExchangeRate();
                        if (rate != null) {
                            pointEntityWind.setExchange_rate(String.valueOf(rate));
                        }
                        StrategyConfig waterfallConfig = BaseAdController.this.waterfallConfig;
                        if (waterfallConfig != null) {
                            pointEntityWind.setLoad_model(String.valueOf(waterfallConfig.loadModel));
                            pointEntityWind.setConcurrent_count(String.valueOf(waterfallConfig.concurrentCount));
                        }
                    }
                }
            });
            // Records the winner. isWinnerNotified later changes which strategy notifyBidResult
            // treats as the winner for channel 16 no-ad notices.
            if (waterfallConfig == null || waterfallConfig.notifyEnabled) {
                isWinnerNotified = true;
                winStrategy = adStrategy;
                AdStrategy lossHbStrategy = null;
                // A client-bidding winner is told it won, except on channel 16. Then every channel
                // 16 strategy not yet notified is passed to notifyBidResult and flagged, provided
                // it has an adapter.
                if (adStrategy.isClientBidding()) {
                    if (adStrategy.getChannelId() != 16) {
                        notifyWinResult(adStrategy, adapter);
                    }

                    for (int i = 0; i < currentStrategies.size(); i++) {
                        final AdStrategy lossStrategy = currentStrategies.get(i);
                        if (!lossStrategy.resultNotified && lossStrategy.getChannelId() == 16) {
                            notifyBidResult(adStrategy, adStrategy, lossStrategy);
                            if (getAdapter(lossStrategy) != null) {
                                lossStrategy.resultNotified = true;
                            }
                        }
                    }
                    lossHbStrategy = adStrategy;
                } else {

                    // A server-bidding winner sends its win URL first. When more than one strategy
                    // is current, each one, the winner included, then goes through
                    // notifyBidResult.
                    if (adStrategy.isServerBidding()) {
                        notifyWinUrl(adRequest, adStrategy);

                        if (currentStrategies != null && currentStrategies.size() > 1) {
                            for (int i = 0; i < currentStrategies.size(); i++) {
                                final AdStrategy lossStrategy = currentStrategies.get(i);
                                notifyBidResult(adStrategy, null, lossStrategy);
                            }
                        }
                    } else {
                        // For a waterfall winner, client-bidding strategies are told they lost at
                        // the winner's ecpm. Others go through notifyBidResult, with the last
                        // client-bidding strategy seen so far as the reference.
                        if (currentStrategies != null && !currentStrategies.isEmpty()) {

                            for (int i = 0; i < currentStrategies.size(); i++) {
                                final AdStrategy lossStrategy = currentStrategies.get(i);
                                if (lossStrategy.isClientBidding()) {

                                    //失败的hb
                                    WMAdBaseAdapter lossHbAdapter = getAdapter(lossStrategy);
                                    if (lossHbAdapter != null) {
                                        String ecpm = lossStrategy.getEcpm();
                                        // An ecpm of exactly "0" with channel 16 gets a no-ad
                                        // notice carrying winPrice instead of a loss result. Other
                                        // channels with "0" get nothing here.
                                        if (!"0".equals(ecpm)) {
                                            Map<String, Object> extras = WMBidUtil.getLossOriginalBidInfo(adStrategy, lossStrategy, lossStrategy);
                                            WMLogUtil.i("-------NotifyAdapterResult: posId " + lossStrategy.getPlacementId() + " " + lossStrategy.isClientBidding() + " " + lossStrategy.getEcpm());
                                            fillHbAdInfo(lossStrategy, extras, adStrategy);
                                            lossHbAdapter.notifyAdapterBiddingResult(false, adStrategy.getEcpm(), extras);
                                        } else if (lossStrategy.getChannelId() == 16) {
                                            Map<String, Object> extras = WMBidUtil.getLossOriginalBidInfo(adStrategy, lossStrategy, lossStrategy);
                                            extras.put("placementId", lossStrategy.getPlacementId());
                                            extras.put("winPrice", adStrategy.getEcpm());
                                            extras.put("loadId", adStrategy.getLoadId());
                                            extras.putAll(lossStrategy.getBidExtras());
                                            lossStrategy.resultNotified = true;
                                            lossHbAdapter.gdtNoadNotify(lossStrategy.bidPayload, (HashMap) extras);
                                        }
                                    }
                                    //先记录
                                    lossHbStrategy = lossStrategy;

                                } else {
                                    notifyBidResult(adStrategy, lossHbStrategy, lossStrategy);
                                }
                            }
                        }
                    }
                }

                // These passes run in order. The pending list comes first, then the losers behind
                // the winner, then the loss and failed lists. lossNotified flags set by earlier
                // passes keep later passes from sending a strategy twice.
                notifyLossInList(adStrategy, lossHbStrategy);

                notifyLossStrategies(adRequest, currentStrategies, adStrategy, loadId);

                notifyLossAll(adRequest, adStrategy, loadId);

                // Finally every client-bidding failed bid strategy from the config is told it lost
                // at the winner's ecpm, with material info from the winner.
                if (waterfallConfig != null && waterfallConfig.getBidStrategies() != null) {
                    List<AdStrategy> lossList = waterfallConfig.getBidStrategies();
                    WMLogUtil.i("-------NotifyAdapterResult: size " + lossList.size() + " " + adStrategy.getPlacementId());
                    if (lossList.size() > 0) {
                        for (int i = 0; i < lossList.size(); i++) {
                            AdStrategy lossStrategy = lossList.get(i);
                            WMLogUtil.i("-------NotifyAdapterResult:  " + lossStrategy.getPlacementId() + " " + lossStrategy.isClientBidding());
                            if (lossStrategy.isClientBidding()) {
                                //HB 需要通知结果
                                WMAdBaseAdapter lossAdapter = getAdapter(lossStrategy);
                                if (lossAdapter != null) {
                                    Map<String, Object> extras = WMBidUtil.getLossOriginalBidInfo(adStrategy, lossHbStrategy, lossStrategy);
                                    fillHbAdInfo(lossStrategy, extras, adStrategy);
                                    lossAdapter.notifyAdapterBiddingResult(false, adStrategy.getEcpm(), extras);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void notifyLossInList(AdStrategy adStrategy, AdStrategy lossHbStrategy) {
        if (strategyManager != null && strategyManager.getPendingStrategies() != null) {
            List<AdStrategy> pendingStrategies = strategyManager.getPendingStrategies();
            // Removes the winner from the manager's pending list itself, not from a copy, before
            // channel 16 strategies are notified.
            pendingStrategies.remove(adStrategy);
            for (int j = 0; j < pendingStrategies.size(); j++) {
                AdStrategy lossStrategy = pendingStrategies.get(j);
                if (!lossStrategy.resultNotified && lossStrategy.getChannelId() == 16) {
                    notifyBidResult(adStrategy, lossHbStrategy, lossStrategy);
                    if (getAdapter(lossStrategy) != null) {
                        lossStrategy.resultNotified = true;
                    }
                }
            }
        }
    }

    /**
     * The reference prices for a win are the first failed bid strategy in the config and the
     * strategy right after the winner in currentStrategies. Either may be null.
     */
    private Map<String, Object> getWinBidInfo(AdStrategy adStrategy) {
        AdStrategy waterfallFirstStrategy = null;
        AdStrategy biddingSecondStrategy = null;
        if (waterfallConfig != null && waterfallConfig.getBidStrategies() != null) {
            List<AdStrategy> lossList = waterfallConfig.getBidStrategies();
            if (lossList.size() > 0) {
                waterfallFirstStrategy = lossList.get(0);
            }
        }

        if (currentStrategies != null) {
            if (currentStrategies.contains(adStrategy)) {
                int nextIndex = currentStrategies.indexOf(adStrategy) + 1;
                if (nextIndex < currentStrategies.size()) {
                    biddingSecondStrategy = currentStrategies.get(nextIndex);
                }
            }
        }
        return WMBidUtil.getWinOriginalBidInfo(adStrategy, waterfallFirstStrategy, biddingSecondStrategy);
    }


    public void notifyBidResult(AdStrategy readyStrategy, AdStrategy waterfallFirst, AdStrategy lossStrategy) {
        try {
            // A missing ready or loss strategy ends the call at the return below.
            if (readyStrategy == null || lossStrategy == null) {
                if (lossStrategy != null && readyStrategy != null && lossStrategy.getChannelId() == 16
                        && !lossStrategy.isServerBidding()) {

                    WMAdBaseAdapter adapter = getAdapter(lossStrategy);
                    WMLogUtil.i("-------gdtNotifyAdapterResult 111 " + lossStrategy.getPlacementId() + (adapter != null));
                    if (adapter != null) {
                        if (adapter.isSucWithoutLoad()) {
                            //不需要请求，也不需要回调
                            WMLogUtil.i("-------gdtNotifyAdapterResult Adapter 复用，不回调 " + lossStrategy.getPlacementId());
                            return;
                        } else if (readyStrategy.getPlacementId().equals(lossStrategy.getPlacementId()) && !readyStrategy.isClientBidding()) {
                            WMLogUtil.i("-------gdtNotifyAdapterResult " + readyStrategy.isServerBidding() + " " + readyStrategy.isClientBidding() + " " + readyStrategy.getPlacementId() + " " + lossStrategy.getPlacementId());

                            Map<String, Object> extras = getWinBidInfo(readyStrategy);
                            adapter.notifyAdapterBiddingResult(true, readyStrategy.getEcpm(), extras);
                        } else if (!readyStrategy.getPlacementId().equals(lossStrategy.getPlacementId())) {
                            WMLogUtil.i("-------gdtNotifyAdapterResult ----notifyAdapterBiddingResult 333 " + lossStrategy.getPlacementId());
                            adapter.notifyAdapterBiddingResult(false, "0", WMBidUtil.getLossOriginalBidInfo(readyStrategy, waterfallFirst, lossStrategy));
                        } else if (getAdapter(lossStrategy) != null && !getAdapter(lossStrategy).isReady()) {
                            Map<String, Object> extraInfo = WMBidUtil.getLossOriginalBidInfo(readyStrategy, waterfallFirst, lossStrategy);
                            extraInfo.put("placementId", lossStrategy.getPlacementId());
                            extraInfo.put("loadId", lossStrategy.getLoadId());
                            extraInfo.putAll(lossStrategy.getBidExtras());
                            adapter.gdtNoadNotify(lossStrategy.bidPayload, (HashMap) extraInfo);
                        }
                    }
                }
                return;
            }

            // Channel 16 losers take three paths: the winner's own placement, a different load id,
            // or the same load on another placement.
            if (lossStrategy.getChannelId() == 16) {
                if (readyStrategy.getPlacementId().equals(lossStrategy.getPlacementId())) {
                    if (getAdapter(lossStrategy) != null) {
                        // On the winner's own placement, the second current strategy, when there
                        // is one, becomes the reference loser. Its ecpm is reported as
                        // waterfall_ecpm only if it is not client bidding and is lower than the
                        // winner's, otherwise 0 is reported.
                        if (currentStrategies.size() > 1) {
                            lossStrategy = currentStrategies.get(1);
                        }
                        AdStrategy waterfall = null;
                        if (waterfallConfig != null && waterfallConfig.getBidStrategies() != null) {
                            List<AdStrategy> lossList = waterfallConfig.getBidStrategies();
                            if (lossList.size() > 0) {
                                waterfall = lossList.get(0);
                            }
                        }

                        AdStrategy tempNextStrategy = null;
                        if (currentStrategies != null) {
                            if (currentStrategies.contains(readyStrategy)) {
                                int nextIndex = currentStrategies.indexOf(readyStrategy) + 1;
                                if (nextIndex < currentStrategies.size()) {
                                    tempNextStrategy = currentStrategies.get(nextIndex);
                                }
                            }
                        }


                        Map<String, Object> winExtramap = WMBidUtil.getWinOriginalBidInfo(readyStrategy, waterfall, tempNextStrategy);

                        if (lossStrategy != null && !lossStrategy.isClientBidding()) {
                            if ((int) Double.parseDouble(lossStrategy.getEcpm()) < (int) Double.parseDouble(readyStrategy.getEcpm())) {
                                winExtramap.put("waterfall_ecpm", lossStrategy.getEcpm());
                                winExtramap.put("waterfall_channel", lossStrategy.getChannelId());
                            } else {
                                winExtramap.put("waterfall_ecpm", 0);
                                winExtramap.put("waterfall_channel", 0);
                            }
                        }
                        // The winner's adapter receives the win with its bid extras unless it was
                        // already flagged as notified.
                        if (!readyStrategy.resultNotified) {
                            winExtramap.putAll(readyStrategy.getBidExtras());
                            getAdapter(readyStrategy).notifyAdapterBiddingResult(true, readyStrategy.getEcpm(), winExtramap);
                        }
                    }
                } else if (!readyStrategy.getLoadId().equals(lossStrategy.getLoadId())) {
                    // For a loser from another load, a no-ad notice carrying winPrice goes to its
                    // adapter, which is then flagged and has its bid payload cleared. A
                    // server-bidding loser whose cached adapter is not ready goes to the else
                    // branch, which flags it first and keeps the payload.
                    if (!lossStrategy.isServerBidding() || getAdapter(lossStrategy) == null || getAdapter(lossStrategy).isReady()) {
                        Map<String, Object> extraInfo = WMBidUtil.getLossOriginalBidInfo(readyStrategy, waterfallFirst, lossStrategy);
                        extraInfo.put("placementId", lossStrategy.getPlacementId());
                        extraInfo.put("winPrice", readyStrategy.getEcpm());
                        extraInfo.put("loadId", readyStrategy.getLoadId());
                        extraInfo.putAll(lossStrategy.getBidExtras());
                        if (getAdapter(lossStrategy) != null) {
                            getAdapter(lossStrategy).gdtNoadNotify(lossStrategy.bidPayload, (HashMap) extraInfo);
                            lossStrategy.bidPayload = "";
                            lossStrategy.resultNotified = true;
                        }
                    } else {
                        Map<String, Object> extraInfo = WMBidUtil.getLossOriginalBidInfo(readyStrategy, waterfallFirst, lossStrategy);
                        extraInfo.put("placementId", lossStrategy.getPlacementId());
                        extraInfo.put("winPrice", readyStrategy.getEcpm());
                        extraInfo.put("loadId", readyStrategy.getLoadId());
                        extraInfo.putAll(lossStrategy.getBidExtras());
                        lossStrategy.resultNotified = true;
                        getAdapter(lossStrategy).gdtNoadNotify(lossStrategy.bidPayload, (HashMap) extraInfo);
                    }
                } else {
                    if (readyStrategy.getPlacementId().equals(lossStrategy.getPlacementId())) {
                        if (currentStrategies.size() > 1) {
                            lossStrategy = currentStrategies.get(1);
                        }
                        Map<String, Object> winExtramap = WMBidUtil.getWinOriginalBidInfo(readyStrategy, waterfallFirst, lossStrategy);

                        if (lossStrategy != null && !lossStrategy.isClientBidding()) {

                            if ((int) Double.parseDouble(lossStrategy.getEcpm()) < (int) Double.parseDouble(readyStrategy.getEcpm())) {
                                winExtramap.put("waterfall_ecpm", lossStrategy.getEcpm());
                                winExtramap.put("waterfall_channel", lossStrategy.getChannelId());
                            } else {
                                winExtramap.put("waterfall_ecpm", 0);
                                winExtramap.put("waterfall_channel", 0);
                            }
                        }
                        if (getAdapter(lossStrategy) != null) {
                            getAdapter(lossStrategy).notifyAdapterBiddingResult(true, readyStrategy.getEcpm(), winExtramap);
                        }
                    } else {
                        // A channel 16 loser from the same load on another placement is handled
                        // once, and only when it is not client bidding.
                        if (lossStrategy.getChannelId() == 16 && !lossStrategy.resultNotified && !lossStrategy.isClientBidding()) {

                            Map<String, Object> extraInfo = WMBidUtil.getLossOriginalBidInfo(readyStrategy, waterfallFirst, lossStrategy);
                            if (getAdapter(lossStrategy) != null) {
                                // A ready adapter gets a loss at the winner's ecpm together with
                                // its stored result extras.
                                if (getAdapter(lossStrategy).isReady()) {
                                    extraInfo.putAll(lossStrategy.getResultExtras());
                                    getAdapter(lossStrategy).notifyAdapterBiddingResult(false, readyStrategy.getEcpm(), extraInfo);
                                } else {
                                    //获取win策略
                                    AdStrategy winStrategy = null;
                                    // For a no-ad notice, the reference winner is the first
                                    // current strategy once a win was notified, otherwise the
                                    // second. Either can be null for short lists.
                                    if (isWinnerNotified) {
                                        //已经Winner通知，使用Winner
                                        if (currentStrategies.size() > 0) {
                                            winStrategy = currentStrategies.get(0);
                                        }
                                    } else {
                                        //未winner通知，使用 Second
                                        if (currentStrategies.size() > 1) {
                                            winStrategy = currentStrategies.get(1);
                                        }
                                    }
                                    Map<String, Object> info = WMBidUtil.getLossOriginalBidInfo(winStrategy, waterfallFirst, lossStrategy);
                                    info.put("placementId", lossStrategy.getPlacementId());
                                    info.putAll(lossStrategy.getBidExtras());
                                    info.put("loadId", lossStrategy.getLoadId());
                                    getAdapter(lossStrategy).gdtNoadNotify(lossStrategy.bidPayload, (HashMap) info);
                                }
                            }
                        }
                    }

                }

            }
        } catch (Exception e) {

        }
    }


    /**
     * 请求失败处理
     *
     * @param adStrategy
     * @param adRequest
     */
    public void onLoadError(AdStrategy adStrategy, Waterfall waterfall, final String loadId, WindMillAdRequest adRequest, final WindMillError error, final String strategyStage) {
        // Timeout errors also carry the timer stage. When the point lacks a bid type, it takes the
        // manager's. Group and experiment fields come from the strategy, or from the waterfall
        // when there is no strategy.
        PointReporter.reportError("callback_error", "ready", adRequest, adStrategy, strategyManager, error.getErrorCode(), "", error.getMessage(), new PointReporter.PointExtraCallback() {
            @Override
            public void onAddExtra(Object entity) {
                if (entity instanceof PointEntityWind) {
                    PointEntityWind pointEntityWind = (PointEntityWind) entity;
                    pointEntityWind.setLoad_id(loadId);
                    if (error == WindMillError.ERROR_LOAD_AD_TIME_OUT && !TextUtils.isEmpty(strategyStage)) {
                        Map<String, String> ext = pointEntityWind.getOptions();
                        ext.put("timer_stage", strategyStage);
                    }
                    if (TextUtils.isEmpty(pointEntityWind.getSdk_operation_bid_type())) {
                        if (strategyManager != null) {
                            pointEntityWind.setSdk_operation_bid_type(String.valueOf(strategyManager.getBidType()));
                        }
                    }
                    if (adStrategy != null) {
                        pointEntityWind.setGroup_id(String.valueOf(adStrategy.getGroupId()));
                        pointEntityWind.setRule_id(adStrategy.getRuleId());
                        pointEntityWind.setAb_test(String.valueOf(adStrategy.getAbFlag()));
                        pointEntityWind.setTraffic_weight(String.valueOf(adStrategy.getTrafficWeight()));
                        pointEntityWind.setExperiment_id(String.valueOf(adStrategy.getExperimentId()));
                        pointEntityWind.setSub_experiment_id(String.valueOf(adStrategy.getSubExperimentId()));
                        if (adStrategy.getAdType() == 5) {
                            pointEntityWind.setTemplate_type(String.valueOf(adStrategy.getTemplateType()));
                        }
                    } else if (waterfall != null) {
                        pointEntityWind.setGroup_id(waterfall.strategy_id);
                        pointEntityWind.setRule_id(waterfall.rule_id);
                        if (waterfall.strategy_waterfall != null) {
                            pointEntityWind.setAb_test(String.valueOf(waterfall.strategy_waterfall.ab_flag));
                            pointEntityWind.setExperiment_id(String.valueOf(waterfall.strategy_waterfall.experiment_id));
                            pointEntityWind.setSub_experiment_id(String.valueOf(waterfall.strategy_waterfall.sub_experiment_id));
                        }
                    }
                }
            }
        });

        // The error event above is reported even when notifications are disabled. Only the bidding
        // callbacks below are skipped.
        if (waterfallConfig != null && !waterfallConfig.notifyEnabled) {
            //跳过竞价相关回调
            return;
        }
        WMLogUtil.i("--------logCallBackError:");

        // Loss notices run before notifyBidResultFail, so strategies they flag as loss-notified
        // are not reported again by later loss passes.
        notifyLossAll(adRequest, adStrategy, loadId);

        notifyBidResultFail();

    }


    /**
     * 向配置的 tracking 地址上报流程事件
     *
     * @param event      String 流程事件
     * @param adStrategy AdStrategy 投放渠道策略
     */
    public void trackEvent(final String event, AdStrategy adStrategy, WindMillAdRequest adRequest) {
        // Does nothing without a config, a tracking URL list or a strategy. adRequest must be
        // non-null, because its load id is read for every URL.
        try {
            if (waterfallConfig == null || waterfallConfig.trackingUrls == null || adStrategy == null) {
                return;
            }
            if (waterfallConfig.trackingUrls != null && waterfallConfig.trackingUrls.size() > 0) {
                for (int i = 0; i < waterfallConfig.trackingUrls.size(); i++) {
                    String trackingUrl = waterfallConfig.trackingUrls.get(i);
                    // Each configured URL gets its own tracker, which is retried once on failure.
                    AdTracker adTracker = new AdTracker(AdTracker.MessageType.TOBID_TRACKING_URL,
                            trackingUrl, event, adRequest.getLoadId());
                    //设置重试次数
                    adTracker.setRetryNum(1);
                    // 添加额外信息
                    JSONObject json = new JSONObject();
                    // These fields are stored as JSON on the tracker, so reportTrackingResult can
                    // rebuild them when the response arrives.
                    json.put("aggr_appid", adStrategy.getAppId());
                    json.put("aggr_channel_id", adStrategy.getChannelId());
                    json.put("aggr_placement_id", adStrategy.getPlacementId());
                    json.put("ad_type", String.valueOf(adRequest.getAdType()));
                    json.put("placement_id", adRequest.getPlacementId());
                    adTracker.setExtInfo(json.toString());

                    // The strategy's app id, channel, placement, bid type and ecpm are substituted
                    // into the URL's macros.
                    final BaseMacroCommon macroCommon = new BaseMacroCommon();
                    macroCommon.addMarcoKey("_EVENT_", event);
                    macroCommon.addMarcoKey("_THIRDAPPID_", adStrategy.getAppId());
                    macroCommon.addMarcoKey("_THIRDCHANNEL_", String.valueOf(adStrategy.getChannelId()));
                    macroCommon.addMarcoKey("_AGGRPLACEMENTID_", adStrategy.getPlacementId());
                    macroCommon.addMarcoKey("_HB_", String.valueOf(adStrategy.getBidType()));
                    macroCommon.addMarcoKey("_ECPM_", adStrategy.getEcpm());
                    // Both outcomes are reported through reportTrackingResult. A failure without a
                    // network response reports no HTTP code.
                    TrackManager.sendTracking(adTracker, macroCommon, true, true, new TrackManager.Listener() {
                        @Override
                        public void onErrorResponse(AdTracker tracker, VolleyError volleyError) {
                            WMLogUtil.d(WMLogUtil.TAG, "------------trackingEvent------------onErrorResponse------------");
                            reportTrackingResult(tracker, 0, volleyError != null ? volleyError.networkResponse : null);
                        }

                        @Override
                        public void onSuccess(AdTracker tracker, NetworkResponse response) {
                            WMLogUtil.d(WMLogUtil.TAG, "----trackingEvent----onSuccess------");
                            reportTrackingResult(tracker, 1, response);
                        }
                    });
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    /**
     * 上报 tracking 结果
     *
     * @param adTracker tracker对象
     * @param isSuccess 是否成功
     * @param response 网络响应体，未响应时，值为null
     */
    public static void reportTrackingResult(AdTracker adTracker, int isSuccess, NetworkResponse response) {
        String aggrChannelId = "";
        String aggrAppId = "";
        String aggrPlacementId = "";
        String adType = "";
        String placementId = "";
        try {
            if (adTracker != null) {
                String extInfo = adTracker.getExtInfo();
                // A tracker without ext info is not reported at all. A JSON parse failure still
                // reports, with empty channel and placement fields.
                if (TextUtils.isEmpty(extInfo)) return;
                try {
                    JSONObject json = new JSONObject(extInfo);
                    aggrAppId = json.optString("aggr_appid");
                    aggrChannelId = json.optString("aggr_channel_id");
                    aggrPlacementId = json.optString("aggr_placement_id");
                    adType = json.optString("ad_type");
                    placementId = json.optString("placement_id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Builds the tracking point from the tracker's event, load id, success flag and
                // URL, and adds the HTTP status when a response exists.
                PointEntityWMTrack trackEntity = PointEntityWMTrack.WindTracking(adTracker.getEvent(),
                        "613", placementId, adType);
                trackEntity.setLoad_id(adTracker.getRequest_id());
                trackEntity.setIs_success(String.valueOf(isSuccess));
                trackEntity.setAggr_channel_id(aggrChannelId);
                trackEntity.setAggr_appid(aggrAppId);
                trackEntity.setAggr_placement_id(aggrPlacementId);
                trackEntity.setPlacement_id(placementId);
                if (response != null) {
                    trackEntity.setHttp_code(String.valueOf(response.statusCode));
                }
                HashMap<String, String> options = new HashMap<>();
                options.put("tracking_url", adTracker.getUrl());
                options.put("event", adTracker.getEvent());
                trackEntity.setOptions(options);
                trackEntity.commit();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前加载成功策略的承接逻辑判断
     *
     * @param strategyManager
     * @param adStrategy
     */
    public boolean isWhenSuccessCanReadyToOut(StrategyManager strategyManager, AdStrategy adStrategy) {
        // Defaults to true. Exceptions, such as an unparsable price, are logged and leave the
        // value already reached.
        boolean canReadyToLoad = true;
        try {
            List<AdStrategy> tempList = new ArrayList<>();
            if (strategyManager != null) {
                List<AdStrategy> strategies = strategyManager.getAllStrategies();
                if (strategies != null && strategies.contains(adStrategy)) {
                    for (int i = 0; i < strategies.size(); i++) {
                        AdStrategy tempStrategy = strategies.get(i);
                        // Collects ready-to-out strategies priced strictly higher than the given
                        // one, and only when the given one is in the manager's list.
                        if (tempStrategy.isReadyToOutEnabled() && Double.parseDouble(tempStrategy.getPrice()) > Double.parseDouble(
                                adStrategy.getPrice())) {
                            //价格比当前高的策略
                            tempList.add(tempStrategy);
                        }
                    }
                }
            }
            // Preloaded higher strategies are skipped. The first non-preloaded one decides the
            // result: true if it is ready, false if not. For example, a preloaded A followed by a
            // not-ready B gives false.
            if (tempList.size() > 0) {
                for (int i = 0; i < tempList.size(); i++) {
                    AdStrategy tempStrategy = tempList.get(i);
                    if (tempStrategy.isPreloaded()) {
                        continue;
                    }

                    if (tempStrategy.isReady()) {
                        break;
                    }
                    canReadyToLoad = false;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        WMLogUtil.i("-----isWhenSuccessCanReadyToOut----" + canReadyToLoad);
        return canReadyToLoad;
    }

    /**
     * Created lazily on the main looper, and only used when the SDK has no handler of its own.
     */
    private Handler mainHandler;

    /**
     * Prefers the SDK's shared handler. Both paths post the runnable, so it never runs inline.
     */
    public void postToMain(Runnable runnable) {
        if (WindMillAd.sharedAds().getHandler() != null) {
            WindMillAd.sharedAds().getHandler().post(runnable);
        } else {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post(runnable);
        }
    }

    /**
     * Sends a channel 16 strategy's loss only after a winner has been notified, and only once,
     * using the winner's ecpm. Failures, such as winStrategy being null, are swallowed.
     */
    public void notifyHighestLossIfNeeded(AdStrategy adStrategy, WMAdBaseAdapter adAdapter) {
        try {
            if (isWinnerNotified && adStrategy.getChannelId() == 16 && !adStrategy.resultNotified) {
                adStrategy.resultNotified = true;
                AdStrategy bestStrategy = winStrategy;
                Map<String, Object> extraInfo = WMBidUtil.getLossOriginalBidInfo(bestStrategy, bestStrategy, adStrategy);
                extraInfo.putAll(adStrategy.getBidExtras());
                adAdapter.notifyAdapterBiddingResult(false, winStrategy.getEcpm(), extraInfo);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 动态总超时：先设定第一阶段总超时
     *
     * @param handler
     * @param timeout1
     */
    public void setFirstStageTimeout(Handler handler, int timeout1) {
        // Skipped when the first stage is already active or the timeout is not positive. A pending
        // message 1000 also stops a second arming.
        if (handler != null && timeout1 > 0 && !"1".equals(timeoutStage)) {
            if (handler.hasMessages(1000)) {
                //已设置第一阶段总超时，跳过重复设置
                WMLogUtil.e("----loadAd---动态总超时---第一阶段超时消息已存在，跳过重复设置");
                return;
            }
            // The start time recorded here is what setSecondStageTimeout subtracts to find the
            // time already spent.
            timeoutStage = "1";
            loadStartTime = System.currentTimeMillis();
            handler.removeMessages(1000);
            handler.sendEmptyMessageDelayed(1000, timeout1);
            WMLogUtil.d("----loadAd---动态总超时---设置第一阶段超时---timeout1: " + timeout1);
        } else {
            WMLogUtil.e("----loadAd---动态总超时-设置第一阶段超时失败---timeout1: " + timeout1);
        }
    }

    /**
     * 重置超时状态，广告加载流程已完成。
     */
    public void resetTimeout(Handler handler) {
        // Returns the stage to "-1" and clears the start time, so setSecondStageTimeout will not
        // shorten a finished load. All four timeout messages are removed.
        WMLogUtil.d("----loadAd---动态总超时---重置超时状态（广告加载流程已完成）");
        timeoutStage = "-1";
        loadStartTime = 0;
        removeTimeoutMessages(handler);
    }
}
