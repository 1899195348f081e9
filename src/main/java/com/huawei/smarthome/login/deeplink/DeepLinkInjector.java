/*
 * Maps an activity's launch intent to one annotated route method of DeepLinkDispatcher and invokes
 * that method once its conditions hold. On construction it scans the dispatcher's public methods
 * and records, for each route, a URI built from its path and fixed params, its required condition
 * annotations and its assertion classes. select() derives the pending URI from the intent, picks
 * the matching route with the most query keys and runs its assertions; it then dispatches at once
 * or waits until updateConditionValue() makes every required condition true. Each call that
 * changes state synchronizes on LOCK and moves the route through PENDING, SELECTED, BLOCKED and
 * DISPATCHED, and both dispatch and reset set condition values back to false.
 */
package com.huawei.smarthome.login.deeplink;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import cafebabe.DeepLinkState;
import cafebabe.LogUtil;
import cafebabe.OptionalValue;
import cafebabe.SecurityUtils;
import cafebabe.UriQueryMap;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.login.deeplink.definition.Assertion;
import com.huawei.smarthome.login.deeplink.definition.AssertionObject;
import com.huawei.smarthome.login.deeplink.definition.Before;
import com.huawei.smarthome.login.deeplink.definition.ConditionProvider;
import com.huawei.smarthome.login.deeplink.definition.Param;
import com.huawei.smarthome.login.deeplink.definition.Route;
import com.huawei.smarthome.login.deeplink.implement.ConditionProviderImpl;
import com.huawei.smarthome.login.deeplink.implement.DeepLinkDispatcher;
import com.huawei.smarthome.login.deeplink.util.DeepLinkUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 深链
 *
 */
public class DeepLinkInjector {
    private static final String TAG = DeepLinkInjector.class.getSimpleName();
    private static final int INT_NEGATIVE_ONE = -1;
    private static final int SIZE = 16;
    private static final String STRING_EMPTY = "";
    private static final String STRING_QUESTION_MARK = "?";
    private static final String STRING_AND = "&";
    private static final String STRING_EQUALS = "=";
    private static final String STORAGE_URI_ROUTER_PARAMS = "?action=storage";
    private static final String ACTION_IM_APPLICATION = "android.intent.action.VIEW";
    private static final String SCHEME_IM_APPLICATION = "content";
    private static final String SCHEME_IM_FILE = "file";
    private static final String ACTION_SHARE = "android.intent.action.SEND";
    private static final String ACTION_MULTIPLE_SHARE = "android.intent.action.SEND_MULTIPLE";
    /**
     * LOCK guards both the lazy creation of the singleton and each read or write of route state,
     * so select() and updateConditionValue() never interleave.
     */
    private static final Object LOCK = new Object();
    private static volatile DeepLinkInjector sInstance;
    /**
     * Bundle parsed from the selected intent; it is held until dispatch and cleared afterwards.
     */
    private Bundle mData;
    /**
     * Maps each route URI (route string plus fixed params) to the dispatcher method that handles
     * it; filled once in init().
     */
    private Map<Uri, Method> mRouteMethodMap;
    private Method mRouteMethod;
    private Method mBeforeMethod;
    /**
     * For each route, the condition annotations from the provider's list that its method carries;
     * mConditionRequires points at the selected route's entry.
     */
    private Map<Uri, Set<Class<? extends Annotation>>> mRouteConditionsMap;
    private Set<Class<? extends Annotation>> mConditionRequires;
    /**
     * Current value of each condition the provider lists; updateConditionValue() can only change
     * keys that resetConditionValues() placed here.
     */
    private Map<Class<? extends Annotation>, Boolean> mConditionValues;
    private Map<Uri, Set<Class<? extends AssertionObject>>> mRouteAssertionsMap;
    private DeepLinkDispatcher mDispatcher;
    private Status mStatus;

    private ConditionProvider mConditionProvider;

    private DeepLinkInjector() {
        mRouteMethodMap = new ConcurrentHashMap<>(SIZE);
        mRouteConditionsMap = new ConcurrentHashMap<>(SIZE);
        mConditionValues = new ConcurrentHashMap<>(SIZE);
        mRouteAssertionsMap = new ConcurrentHashMap<>(SIZE);
        mDispatcher = new DeepLinkDispatcher();
        mConditionProvider = new ConditionProviderImpl();
        // init() reads mConditionProvider, so it runs after every field is set.
        init();
    }

    public static DeepLinkInjector getInstance() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // instance has been published.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DeepLinkInjector();
                }
            }
        }
        return sInstance;
    }

    private void resetConditionValues() {
        List<Class<? extends Annotation>> conditions = mConditionProvider.getConditions();
        if (conditions != null) {
            for (Class<? extends Annotation> condition : conditions) {
                if (condition == null) {
                    continue;
                }
                // Every listed condition starts as false, and returns to false after each dispatch
                // or reset, so a route waits for fresh updateConditionValue() calls.
                mConditionValues.put(condition, false);
            }
        }
    }

    private void init() {
        resetConditionValues();
        // getMethods returns only public methods, inherited ones included, so only public
        // annotated methods become routes.
        Method[] methods = DeepLinkDispatcher.class.getMethods();
        for (Method method : methods) {
            if (method == null) {
                continue;
            }

            Route route = method.getAnnotation(Route.class);

            // Methods without @Route can still be the @Before hook.
            if (route == null) {
                // not route method, check other method
                initOtherMethod(method);
                continue;
            }

            if (TextUtils.isEmpty(route.route())) {
                continue;
            }

            Uri uri = Uri.parse(route.route() + toQueryString(route.params()));
            if (uri.isOpaque()) {
                continue;
            }

            // A later method with an identical URI replaces the earlier one in the map.
            mRouteMethodMap.put(uri, method);
            initRouteConditionsMap(uri, method);
            initRouteAssertionsMap(uri, method);
        }
        mStatus = Status.PENDING;
    }

    private void initOtherMethod(Method method) {
        Before before = method.getAnnotation(Before.class);
        if (before != null) {
            // If several methods carry @Before, the last one seen in getMethods order is kept.
            mBeforeMethod = method;
        }
    }

    private void initRouteConditionsMap(Uri uri, Method method) {
        Set<Class<? extends Annotation>> conditions = new HashSet<>();
        if (mConditionProvider.getConditions() != null) {
            for (Class<? extends Annotation> condition : mConditionProvider.getConditions()) {
                if (condition == null) {
                    continue;
                }
                Annotation annotation = method.getAnnotation(condition);
                if (annotation != null) {
                    // Only annotations on the provider's list count as conditions, and any other
                    // annotations on the method are ignored; an empty set means the route needs no
                    // condition.
                    conditions.add(condition);
                }
            }
        }

        mRouteConditionsMap.put(uri, conditions);
    }

    private void initRouteAssertionsMap(Uri uri, Method method) {
        // Both sets drop duplicates, so each assertion class is evaluated once per route even if
        // it is declared more than once.
        Set<Assertion> set = new ArraySet<>(SIZE);
        set.addAll(Arrays.asList(method.getAnnotationsByType(Assertion.class)));

        Set<Class<? extends AssertionObject>> objectsSet = new ArraySet<>(set.size());
        for (Assertion assertion : set) {
            if (assertion == null) {
                continue;
            }
            if (assertion.value() == null) {
                continue;
            }
            objectsSet.add(assertion.value());
        }
        mRouteAssertionsMap.put(uri, objectsSet);
    }

    private String toQueryString(Param[] array) {
        if (array == null) {
            return STRING_EMPTY;
        }

        // Null entries and params with an empty name are dropped, and values are appended without
        // encoding. For example, params (a,1), ("",x) and (b,2) give "?a=1&b=2", and no usable
        // params give an empty string.
        List<Param> valuableParams = new ArrayList<>();
        for (Param param : array) {
            if (param == null) {
                continue;
            }
            if (TextUtils.isEmpty(param.name())) {
                continue;
            }
            valuableParams.add(param);
        }

        if (valuableParams.isEmpty()) {
            return STRING_EMPTY;
        }

        Param firstParam = valuableParams.get(0);

        StringBuilder builder = new StringBuilder(STRING_QUESTION_MARK + firstParam.name() + STRING_EQUALS
            + firstParam.value());

        for (int i = 1, len = valuableParams.size(); i < len; i++) {
            Param param = valuableParams.get(i);
            builder.append(STRING_AND + param.name() + STRING_EQUALS + param.value());
        }
        return builder.toString();
    }

    /**
     * A target matches when its scheme, host and path equal the source's and each of its named
     * query params is met. An empty target value only needs the key to be present in the source,
     * while a non-empty value must equal the source's first value for that key. Extra source
     * params are ignored, so source ?a=1&c=3 satisfies both target ?a=1 and target ?c=.
     */
    private boolean isUriSatisfy(@NonNull Uri source, @NonNull Uri target) {
        if (!TextUtils.equals(target.getScheme(), source.getScheme())
            || !TextUtils.equals(target.getHost(), source.getHost())
            || !TextUtils.equals(target.getPath(), source.getPath())) {
            return false;
        }

        UriQueryMap targetQueries = new UriQueryMap(target);
        for (String targetQueriesName : targetQueries.keySet()) {
            if (TextUtils.isEmpty(targetQueriesName)) {
                continue;
            }

            String targetQueriesValue = targetQueries.getFirstValue(targetQueriesName);

            if (TextUtils.isEmpty(targetQueriesValue)) {
                boolean existedInSource = new UriQueryMap(source).containsKey(targetQueriesName);
                if (!existedInSource) {
                    return false;
                }
            } else {
                String valueInSource = new UriQueryMap(source).getFirstValue(targetQueriesName);
                if (!TextUtils.equals(targetQueriesValue, valueInSource)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Among the matching targets, the one with the most query keys wins, and max starts at -1 so
     * that a match with no query keys is still chosen. For example, for source path?a=1&b=2,
     * targets path (0 keys) and path?a=1 (1 key) both match, and path?a=1 is returned. Ties go to
     * whichever the hash set yields first, and a null result means no match.
     */
    private Uri getLongestMatchUri(@NonNull Uri source, @NonNull Set<Uri> targets) {
        int max = INT_NEGATIVE_ONE;
        Uri longestUri = null;

        Set<Uri> matchedUri = new HashSet<>();
        for (Uri uri : targets) {
            if (uri == null) {
                continue;
            }
            if (isUriSatisfy(source, uri)) {
                matchedUri.add(uri);
            }
        }

        for (Uri uri : matchedUri) {
            Set<String> queryKeySet = new UriQueryMap(uri).keySet();
            if (queryKeySet.size() > max) {
                max = queryKeySet.size();
                longestUri = uri;
            }
        }

        return longestUri;
    }

    /**
     * in select()
     *
     * @param safeIntent safeIntent
     */
    private Uri getPendingUri(SafeIntent safeIntent) {
        // A null intent is logged and gives a URI parsed from an empty string rather than null.
        if (safeIntent == null) {
            LogUtil.warnWithFile(true, TAG, "getPendingUri: safeIntent is null");
            return Uri.parse(STRING_EMPTY);
        }
        Uri pendingUrl = safeIntent.getData();
        String pendingAction = safeIntent.getAction();
        String componentName = safeIntent.getComponent().getClassName();
        String pendingScheme = pendingUrl != null ? pendingUrl.getScheme() : STRING_EMPTY;
        // Share and cross-device launches carry content rather than a route, so their data is
        // replaced with a fixed internal route: the storage launcher activity gets the
        // action=storage route and any other component gets the action=printer route.
        if (isLauncherFromShareOrIm(pendingAction, pendingScheme)) {
            if (TextUtils.equals(componentName, "com.huawei.smarthome.activity.StorageLauncherActivity")) {
                pendingUrl = Uri.parse(
                    "hilink://smarthome.example" + STORAGE_URI_ROUTER_PARAMS);
            } else {
                pendingUrl = Uri.parse("hilink://smarthome.example?action=printer");
            }
            LogUtil.infoWithFile(true, TAG, "getPendingUri : pendingUri = ",
                SecurityUtils.maskText(pendingUrl.toString()));
        }
        return pendingUrl;
    }

    /**
     * 启动入口是分享或者跨端互联
     *
     * @param pendingAction pendingAction
     * @param pendingScheme pendingScheme
     * @return boolean
     */
    private boolean isLauncherFromShareOrIm(String pendingAction, String pendingScheme) {
        // True for the single or multiple share action, or for the view action when the data
        // scheme is content or file; any other combination keeps the intent's own URI.
        return TextUtils.equals(pendingAction, ACTION_SHARE) || TextUtils.equals(pendingAction,
            ACTION_MULTIPLE_SHARE) || (TextUtils.equals(pendingAction, ACTION_IM_APPLICATION)
            && TextUtils.equals(pendingScheme, SCHEME_IM_APPLICATION)) || (TextUtils.equals(pendingAction,
            ACTION_IM_APPLICATION) && TextUtils.equals(pendingScheme, SCHEME_IM_FILE));
    }

    /**
     * Route dispatch
     *
     * @param context Activity
     */
    private void dispatch(Activity context) {
        try {
            Bundle data;
            // Without parsed data, the invoked methods still receive an empty Bundle rather than
            // null.
            if (mData == null) {
                data = new Bundle();
            } else {
                data = mData;
            }

            // 执行before方法
            if (mBeforeMethod != null) {
                // The before hook and the route method are both invoked on the same dispatcher
                // instance with (activity, bundle), so both must accept those two arguments.
                mBeforeMethod.invoke(mDispatcher, context, data);
            }

            LogUtil.infoWithFile(true, TAG, "dispatch: invoke ", mRouteMethod.getName());
            mRouteMethod.invoke(mDispatcher, context, data);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // A failed invocation is only logged; the finally block still marks the route as
            // dispatched.
            LogUtil.errorWithFile(true, TAG, "dispatch: invoke error");
        } finally {
            // This runs on every path, so a route is dispatched at most once per selection and all
            // conditions go back to false for the next link.
            mStatus = Status.DISPATCHED;
            mData = null;
            resetConditionValues();
        }
    }

    /**
     * check assertions
     *
     * @param uri   uri
     * @param activity activity
     * @param bundle bundle
     * @return boolean
     */
    private boolean checkAssertions(@NonNull Uri uri, @NonNull Activity activity, @NonNull Bundle bundle) {
        // A route with no entry passes; otherwise each assertion class is instantiated fresh and
        // must evaluate to true.
        Set<Class<? extends AssertionObject>> assertions = mRouteAssertionsMap.get(uri);
        if (assertions == null) {
            return true;
        }

        for (Class<? extends AssertionObject> assertion : assertions) {
            if (assertion == null) {
                continue;
            }
            try {
                // Any empty step in this chain ends in false, which blocks the route.
                boolean result = OptionalValue.of(assertion.newInstance())
                    .flatMapWith(OptionalValue::castOf, AssertionObject.class)
                    .map(object -> object.evaluate(activity, bundle))
                    .orElse(false)
                    .getValue();
                if (!result) {
                    return false;
                }
            } catch (InstantiationException | IllegalAccessException e) {
                // A class that cannot be instantiated is logged and skipped, and the check moves
                // on to the next assertion.
                LogUtil.warnWithFile(true, TAG, "checkAssertions: error");
            }
        }
        return true;
    }

    /**
     * if all conditions specified by current route are satisfy
     *
     * @return if all conditions specified by current route are satisfy
     */
    private boolean isConditionsSatisfy() {
        // Each required condition needs an entry whose value is not false, so a required condition
        // missing from mConditionValues counts as unmet; an empty requirement set is satisfied at
        // once.
        for (Class<? extends Annotation> condition : mConditionRequires) {
            if (mConditionValues.containsKey(condition) && !Boolean.FALSE.equals(mConditionValues.get(condition))) {
                continue;
            }
            LogUtil.infoWithFile(true, TAG, "isConditionsSatisfy false");
            return false;
        }
        return true;
    }

    /**
     * select correct route
     *
     * @param activity activity
     */
    public void select(Activity activity) {
        LogUtil.infoWithFile(true, TAG, "select: enter");
        synchronized (LOCK) {
            if (activity == null || activity.getIntent() == null) {
                LogUtil.warnWithFile(true, TAG, "select: parameter is null");
                return;
            }
            // A route already waiting on conditions is dispatched if they now hold, and the intent
            // is not read again. Any other status, DISPATCHED or BLOCKED included, goes on to
            // select afresh.
            if (mStatus == Status.SELECTED) {
                LogUtil.warnWithFile(true, TAG, "select: route has been selected");
                if (isConditionsSatisfy()) {
                    dispatch(activity);
                }
                return;
            }
            SafeIntent safeIntent = new SafeIntent(activity.getIntent());
            Uri pendingUri = getPendingUri(safeIntent);

            // 不透明的uri视为非法
            if (pendingUri == null || pendingUri.isOpaque()) {
                LogUtil.warnWithFile(true, TAG, "select: pendingUrl is invalid");
                return;
            }

            Uri matchedUri = getLongestMatchUri(pendingUri, mRouteMethodMap.keySet());
            // When nothing matches, the status and the stored route stay as they were.
            if (matchedUri == null) {
                LogUtil.infoWithFile(true, TAG, "select: no match");
            } else {
                LogUtil.infoWithFile(true, TAG, "uri != null");
                mRouteMethod = mRouteMethodMap.get(matchedUri);

                // The chosen method name is recorded in DeepLinkState before the assertions run,
                // so it is set even if the route is then blocked.
                setDeepLinkDispatch(mRouteMethod);
                mData = DeepLinkUtils.parseBundleFrom(safeIntent);
                mConditionRequires = mRouteConditionsMap.get(matchedUri);

                // A failed assertion sets BLOCKED and leaves mData in place; only a later select()
                // or reset() moves on from this state.
                if (!checkAssertions(matchedUri, activity, mData)) {
                    mStatus = Status.BLOCKED;
                    return;
                }

                mStatus = Status.SELECTED;

                // If conditions are unmet, the route stays SELECTED and dispatch waits for
                // updateConditionValue() or another select().
                if (isConditionsSatisfy()) {
                    LogUtil.infoWithFile(true, TAG, "isConditionsSatisfy");
                    dispatch(activity);
                }
            }
        }
    }

    /**
     * update condition value
     *
     * @param activity   activity
     * @param conditionClazz clazz
     * @param value value
     */
    public void updateConditionValue(Activity activity, Class<? extends Annotation> conditionClazz, boolean value) {
        LogUtil.infoWithFile(true, TAG, "updateConditionValue: enter");
        synchronized (LOCK) {
            // Only conditions that resetConditionValues() seeded are accepted, and any other class
            // is ignored. The value is stored whatever the status, but dispatch is tried only
            // while a route is SELECTED.
            if (!mConditionValues.containsKey(conditionClazz)) {
                return;
            }
            mConditionValues.put(conditionClazz, value);
            if (mStatus != Status.SELECTED) {
                return;
            }

            if (isConditionsSatisfy()) {
                dispatch(activity);
            }
        }
    }

    /**
     * is route selected
     *
     * @return if is route selected
     */
    public boolean isRouteSelected() {
        synchronized (LOCK) {
            return mStatus == Status.SELECTED;
        }
    }

    /**
     * is route blocked
     *
     * @return if is route blocked
     */
    public boolean isRouteBlocked() {
        synchronized (LOCK) {
            return mStatus == Status.BLOCKED;
        }
    }

    /**
     * is route dispatched
     *
     * @return if is route dispatched
     */
    public boolean isRouteDispatched() {
        synchronized (LOCK) {
            return mStatus == Status.DISPATCHED;
        }
    }

    /**
     * reset
     */
    public void reset() {
        synchronized (LOCK) {
            // Returns to PENDING and clears the data and condition values; the last route method
            // and its required conditions stay stored until the next selection.
            mStatus = Status.PENDING;
            mData = null;
            resetConditionValues();
        }
    }

    private void setDeepLinkDispatch(Method method) {
        // DeepLinkState receives the method name, or an empty string when the matched URI had no
        // method.
        if (method == null) {
            DeepLinkState.getInstanse().setDeepLinkDispatch(STRING_EMPTY);
        } else {
            DeepLinkState.getInstanse().setDeepLinkDispatch(method.getName());
        }
    }

    /**
     * Lifecycle of one selection: init() sets PENDING, select() moves to SELECTED or BLOCKED,
     * dispatch() moves to DISPATCHED and reset() goes back to PENDING.
     */
    public enum Status {
        // pending for select
        PENDING,

        // already selected but not dispatch
        // if the route is selected with UNMET_CONDITION
        // when condition turn to true,
        // the Status will be updated to DISPATCHED
        SELECTED,

        // all selected have already been dispatched
        DISPATCHED,

        // route was blocked, which could cause by Assertion
        BLOCKED,
    }
}
