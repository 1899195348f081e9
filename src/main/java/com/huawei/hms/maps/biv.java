/*
 * Wraps a GL map render view and the native MapController behind a map lifecycle interface, and
 * builds a root layout that holds the render view, an overlay container and a right-hand column of
 * location, zoom and compass controls. The constructor starts font setup on a shared worker pool.
 * The create-view call then resets load state, restores options, builds the view and controller,
 * waits for fonts and adds the overlays. A worker switches map type and posts the queued ready
 * callbacks once; a semaphore permit and a latch make disposal wait for rendering and that switch.
 */
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cafebabe.FontManager;

import com.huawei.hms.maps.provider.huawei.adv.R;
import com.huawei.map.MapController;
import com.huawei.map.mapapi.model.DownloadOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class biv implements bfu, bie {
   private static final String TAG = "MapViewWrap";

   private Context context;
   private bge mapView;
   private int screenWidth, screenHeight;
   private volatile MapController mapController;
   /**
    * Passed to setEGLContextClientVersion; any value above 2 also turns on OpenGL ES 3 in the
    * controller.
    */
   private int glVersion = 3;
   private bbh mapOptions;
   /**
    * density stays at 4.0 until updateScreenSize reads the display metrics; it converts dp margins
    * to pixels. densityRatio is handed to the controller and is not changed here.
    */
   private float density = 4.0f, densityRatio = 1.0f;
   private boolean liteMode = false, myLocationClickable;
   /**
    * Taken from the options in the constructor; they stay empty when no options are given.
    */
   private String mapAppKey = "", logFilePath = "";
   private bhq surfaceFactory;
   /**
    * Single permit: taken at the end of view creation and by f(), returned by d(). The dispose
    * precondition must acquire it, so disposal waits while the permit is held.
    */
   private Semaphore renderPermit = new Semaphore(1);
   /**
    * Counted down once, by the pool task that initialises fonts; initMap blocks on it before
    * initFontContext. Later awaits return at once.
    */
   private final CountDownLatch fontLatch = new CountDownLatch(1);
   /**
    * Recreated on every view creation and counted down after the map-type switch; the dispose
    * precondition waits on it.
    */
   private CountDownLatch switchMapLatch;
   private FrameLayout controlsLayout;
   private boolean useAlternateView;
   /**
    * Until setupDone is true the visibility setters only record the wanted state, and
    * relayoutOverlays applies it. zoomVisible starts true, but resetFlags sets it false.
    */
   private boolean setupDone = false, myLocationVisible = false, zoomVisible = true, compassVisible = false;

   private bih mapDelegate;
   /**
    * Guarded by callbackLock and walked once by the ready runnable; later callbacks are posted
    * directly.
    */
   private List<bfu.baa> pendingCallbacks = new ArrayList<>();
   /**
    * Process-wide lazy singleton around a pool with 2 core threads, no thread limit and a
    * SynchronousQueue, so each task either gets an idle thread or a new one. Core threads also
    * time out after 1 second.
    */
   public static class baa {
      private static biv.baa instance;
      private static ThreadPoolExecutor executor;
      public static biv.baa a() {
         synchronized (biv.baa.class) {
            if (instance == null) {
               synchronized (biv.baa.class) {
                  instance = new biv.baa();
                  if (executor == null) {
                     executor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 1L, TimeUnit.SECONDS, new SynchronousQueue<>(),
                             Executors.defaultThreadFactory());
                     executor.allowCoreThreadTimeOut(true);
                     MapRenderLogger.info(TAG, "ThreadPoolExecutor create.");
                  }
               }
            }
            return instance;
         }
      }
      /**
       * Shuts the pool down, letting running tasks finish, and clears both statics so the next a()
       * builds a fresh pool.
       */
      public void b() {
         if (executor != null) {
            executor.shutdown();
         }
         executor = null;
         instance = null;
         MapRenderLogger.info(TAG, "ThreadPoolExecutor Resource has been recycled.");
      }
      /**
       * If starting a thread fails with OutOfMemoryError, the task is dropped and only a warning
       * is logged.
       */
      public void a(Runnable runnable) {
         try {
            executor.execute(runnable);
         } catch (OutOfMemoryError e) {
            MapRenderLogger.warn(TAG, "Mapview start worker oom error.");
         }
      }

      private baa() {}
   }

   private bjt scaleView;
   private bjc myLocationButton;
   private bkg zoomView;
   private bhk compassView;
   /**
    * visibleHeight starts at Integer.MIN_VALUE, so the first layout pass always differs and
    * triggers a relayout; dispose sets it back.
    */
   private int layoutHeight, visibleHeight = Integer.MIN_VALUE;
   private final Object callbackLock = new Object(), disposeLock = new Object();
   /**
    * Volatile because the pool worker and the main thread both read them.
    */
   private volatile boolean mapLoaded = false, readyPosted = false;
   private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
   private bke mapContainer;
   private bhv rootLayout;
   private Handler mainHandler;
   private bhx myLocationView;
   {
      mainHandler = new Handler(Looper.getMainLooper());
      layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout() {
            // Lays out the control column only when the visible window height or the column's own
            // height changed since the last pass. It then runs once more 100 ms later with
            // whatever layoutHeight holds by then.
            Rect visibleRect = new Rect();
            if (controlsLayout == null) return;
            controlsLayout.getWindowVisibleDisplayFrame(visibleRect);
            int newVisible = visibleRect.bottom - visibleRect.top;
            int currentLayout = controlsLayout.getHeight();
            if (visibleHeight != newVisible || currentLayout != layoutHeight) {
               visibleHeight = newVisible;
               layoutHeight = controlsLayout.getHeight();
               relayoutOverlays(layoutHeight);
               mainHandler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                     relayoutOverlays(layoutHeight);
                  }
               }, 100);
            }
         }
      };
   }
/**
    * Map view lifecycle constructor.
    *
    * @param context        the map view context
    * @param mapOptions     the user set map options
    * @param alternateRender whether to use the alternate render view
    */

   public biv(final Context context, bbh mapOptions, boolean alternateRender) {
      useAlternateView = alternateRender;
      if (null != mapOptions) {
         mapAppKey = mapOptions.u();
         logFilePath = mapOptions.v();
      }
      // Font initialisation runs on the pool alongside the rest of construction and view creation;
      // fontLatch tells initMap when it is done.
      biv.baa.a().a(new Runnable() {
         @Override
         public void run() {
         MapRenderLogger.trace("RenderTrace", "init font start");
         //初始化字体
         FontManager.initInstance();
            MapRenderLogger.trace("RenderTrace", "init font end");
            fontLatch.countDown();
         }
      });
      // Stores the application context before anything else uses it; setOptions keeps the current
      // options when given null.
      a(context);

      setOptions(mapOptions);
   }

   private int getTerminalGrade() {
      return new bjz(context).a();
   }

   /**
    * Resolve the initial camera position from the given options.
    */
   private bbz getInitialCamera() {
      if (mapOptions != null && mapOptions.b() != null) {
         return mapOptions.b();
      }
      // Without a camera in the options, the map starts at this fixed target at zoom 10 with the
      // other two camera values at 0.
      return new bbz(new bdh(39.90838987, 116.41486288), 10.0F, 0.0F, 0.0F);
   }

   /**
    * Create the native engine controller.
    */
   private MapController createMapController() {
      // Reads mapView and the screen size, so initMapView, which calls updateScreenSize, must run
      // first.
      return MapController.getInstance(mapView, context, screenWidth, screenHeight, liteMode);
   }

   private void initMapView() {
      int[] attrs = {8, 8, 8, 0, 16, 0};

      // Lite mode or the alternate flag selects bhr, which does not preserve the EGL context on
      // pause. Otherwise bhl wraps a supplied surface factory, or bhw is used, and both keep the
      // EGL context on pause.
      if (liteMode || useAlternateView) {
         mapView = new bhr(context);
      }
      else {
         if (surfaceFactory != null) {
            mapView = new bhl(context, surfaceFactory);
         } else {
            mapView = new bhw(context);
         }
         mapView.setPreserveEGLContextOnPause(true);
      }

      mapView.setEGLContextClientVersion(glVersion);
      mapView.setEGLConfigChooser(new bez(attrs));
      // Registers this object as the render view's lifecycle callback.
      mapView.setMapViewLife(this);
      updateScreenSize();
   }

   private void updateScreenSize() {
      Point size = new Point();
      // With no context or no WindowManager, the width, height and density keep their earlier
      // values (0, 0 and 4.0 the first time).
      if(this.context == null)
         return;
      Object wm = this.context.getSystemService(Context.WINDOW_SERVICE);
      if (wm instanceof WindowManager) {
         ((WindowManager) wm).getDefaultDisplay().getSize(size);
         screenWidth = size.x;
         screenHeight = size.y;
         density = this.context.getResources().getDisplayMetrics().density;
      }
   }

   /**
    * Take the render permit if it is still free.
    */
   private void waitForPermit() {
      try {
         // Acquires only when a permit is free, so a call made while the permit is already held
         // returns instead of blocking.
         if (renderPermit.availablePermits() > 0) {
            renderPermit.acquire();
         }
      } catch (InterruptedException e) {
         MapRenderLogger.warn(TAG, e.getMessage());
      }
   }

   private FrameLayout createControlsLayout() {
      // Built once. The global layout listener is attached only while the column is attached to a
      // window, and removed on detach.
      if (null == controlsLayout) {
         controlsLayout = new FrameLayout(context);
         controlsLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
               view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
               view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
         });
      }
      return controlsLayout;
   }

   private bke getMapContainer() {
      if (null == mapContainer) {
         mapContainer = new bke(context);
      }
      return mapContainer;
   }

   private void resetFlags() {
      setupDone = false;
      myLocationVisible = false;
      // All flags go false, including zoom, so after dispose the zoom controls stay hidden until
      // c(true) is called.
      zoomVisible = false;
      compassVisible = false;
   }

   @Override
   public void a(int version) {
      glVersion = version;
   }

   @Override
   public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      MapRenderLogger.debug(TAG, "logFilePath: " + logFilePath);
      MapRenderLogger.trace("RenderTrace", "onCreateView start");
      Date renderTrace = new Date();
      // Must run before initMap: configureMap's worker counts down the new switchMapLatch and
      // polls readyPosted.
      resetLoadState();
      // May set mapOptions and liteMode, which initMap reads to choose the view type and configure
      // the controller.
      restoreState(savedInstanceState);
      initMap();
      MapController.recordStep(mapController, "onCreateView start", renderTrace);
      ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT);
      // A render view that is itself a View is added directly; for bhl its b() view is added
      // instead. Either way it replaces any earlier child of the root.
      if (mapView instanceof View) {
         s().removeAllViews();
         s().addView((View) mapView, params);
      } else if (mapView instanceof bhl) {
         s().removeAllViews();
         s().addView(((bhl) mapView).b(), params);
      }
      addViewsToLayout();
      // Takes the render permit so that dispose waits until d() returns it.
      waitForPermit();
      MapController.recordStep(mapController, "onCreateView end", null);
      return s();
   }
    
   @Override
   public bfr k() {
      return r();
   }

   @Override
   public Context l() {
      return context;
   }

   @Override
   public FrameLayout m() {
      return s();
   }

   @Override
   public bhk n() {
      // Built once and reused by relayoutOverlays, so its state survives relayouts until dispose
      // clears it.
      if (compassView == null) {
         compassView = new bhk(context, null, 0, r());
         compassView.setTag("CompassView");
         compassView.setId(R.id.compass);
         compassView.setContentDescription("指南针");
      }
      return compassView;
   }

   @Override
   public bkg o() {
      if (zoomView == null) {
         zoomView = new bkg(context, null, 0, r());
         zoomView.setTag("ZoomView");
      }
      return zoomView;
   }

   @Override
   public bjc p() {
      if (myLocationButton == null) {
         myLocationButton = new bjc(context, null, 0, r());
         myLocationButton.setTag("MapMyLocationButton");
         myLocationButton.setId(R.id.location);
         myLocationButton.setContentDescription("定位");
      }
      return myLocationButton;
   }
   
   @Override
   public void b(Bundle bundle) {
   }

   @Override
   public void q() {
      int[] padding = getPadding();
      // The controller padding is in pixels; it is divided by density here because
      // buildLayoutParams multiplies by density again. For example, 48 px at density 3 gives 16 dp
      // and back to 48 px.
      FrameLayout.LayoutParams params = buildLayoutParams(Gravity.TOP | Gravity.START, Math.round(padding[0] / density), Math.round(padding[1] / density) , Math.round(padding[2] / density), Math.round(padding[3] / density));
      if (mapContainer != null) {
         // Removes and re-adds the container so the new margins take effect; nothing happens
         // before the container exists.
         rootLayout.removeView(mapContainer);
         rootLayout.addView(mapContainer, params);
         adjustLocationButton(padding);
      }
   }

   public bih r() {
      // Created on first use and cleared by dispose, so the next call makes a new delegate.
      if (mapDelegate == null) {
         mapDelegate = new bih(this);
      }
      return mapDelegate;
   }

   public bhv s() {
      if (null == rootLayout) {
         rootLayout = new bhv(context);
         rootLayout.setClickable(true);
      }
      return rootLayout;
   }

   private FrameLayout.LayoutParams buildLayoutParams(int gravity, int left, int top, int right, int bottom) {
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      params.gravity = gravity;
      // Margins are given in dp and rounded to pixels: 12 dp at density 2.75 gives 33 px.
      params.leftMargin = Math.round(left * density);
      params.topMargin = Math.round(top * density);
      params.rightMargin = Math.round(right * density);
      params.bottomMargin = Math.round(bottom * density);
      return params;
   }

   private FrameLayout.LayoutParams buildWrapParams(int gravity, int left, int top, int right, int bottom) {
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params.gravity = gravity;
      params.leftMargin = Math.round(left * density);
      params.topMargin = Math.round(top * density);
      params.rightMargin = Math.round(right * density);
      params.bottomMargin = Math.round(bottom * density);
      return params;
   }

   private bjt getScaleView() {
      if (scaleView == null) {
         scaleView = new bjt(context, null, 0, r());
         scaleView.setTag("Scale");
         scaleView.setId(R.id.scale);
         scaleView.setContentDescription("比例尺");
      }
      return scaleView;
   }

   private void addViewsToLayout() {
      // Adds a full-size overlay container to the root, with the scale bar attached to the root
      // and hidden, and a hidden bhx pinned bottom-start with 12 dp margins. It also adds a
      // full-height control column on the right with a 12 dp margin, which relayoutOverlays fills
      // once the layout listener fires.
      rootLayout = s();
      mapContainer = getMapContainer();
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      if (mapContainer.getParent() != null) {
         rootLayout.removeView(mapContainer);
      }
      rootLayout.addView(mapContainer, params);
      mapContainer.removeAllViews();
      scaleView = getScaleView().a(rootLayout, getInitialCamera(), 12, 30);
      scaleView.setVisibility(View.GONE);
      myLocationView = new bhx(context);
      // A new location button replaces any earlier instance, so p() returns this one from here on.
      myLocationButton = new bjc(context, null, 0, r());
      myLocationButton.setTag("MapMyLocationButton");
      myLocationButton.setId(R.id.location);
      myLocationButton.setContentDescription("定位");
      FrameLayout.LayoutParams bottomParams = buildWrapParams(Gravity.BOTTOM | Gravity.START, 12, 0, 0, 12);
      mapContainer.addView(myLocationView, bottomParams);
      myLocationView.setVisibility(View.GONE);
      controlsLayout = createControlsLayout();
      FrameLayout.LayoutParams controlsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
      controlsParams.gravity = Gravity.TOP | Gravity.END;
      controlsParams.rightMargin = Math.round(density * 12.0f);
      mapContainer.addView(controlsLayout, controlsParams);
   }

   // Places the location button, zoom controls and compass in the right-hand column for the given height.
   private void relayoutOverlays(int height) {
      ViewGroup group = controlsLayout;
      if (group == null) {
         return;
      }
      // Children are cleared first, so when the height check fails the column stays empty.
      group.removeAllViews();
      // Space left after reserving 160 dp. For example, height 2000 px at density 3 leaves 1520
      // px. The bottom margins then come to round(44.83)=45 dp for location, round(102.77)=103 dp
      // for zoom and round(590.80)=591 dp for the compass.
      int available = height - (int) (160.0f * density);
      if (available >= 0) {
         double space = available;
         FrameLayout.LayoutParams locationParams = buildWrapParams(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0, 0, (int) Math.round(0.08849 * space / density));
         myLocationButton = p();
         controlsLayout.addView(myLocationButton, locationParams);
         // Visibility and clickability come from the stored flags, so values set before layout, or
         // before a relayout, are kept.
         if (!myLocationVisible) {
            myLocationButton.setVisibility(View.GONE);
         }
         myLocationButton.setClickable(myLocationClickable);
         FrameLayout.LayoutParams zoomParams = buildWrapParams(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0, 0, (int) Math.round(0.12389 * space / density + 40.0));
         zoomView = o().a(controlsLayout, zoomParams);
         zoomView.setVisibility(zoomVisible ? View.VISIBLE : View.GONE);
         FrameLayout.LayoutParams compassParams = buildWrapParams(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0, 0, (int) Math.round(space * 0.9292 / density + 40.0 + 80.0));
         compassView = n();
         controlsLayout.addView(compassView, compassParams);
         compassView.setVisible(compassVisible);
      }
   }

   @Override
   public void b() {
      if (mapDelegate != null)
         mapDelegate.O();
   }

   @Override
   public void a() {
      if (mapDelegate != null)
         mapDelegate.N();
   }

   @Override
   public void c() {
      if (mainHandler != null) {
         mainHandler.removeCallbacksAndMessages(null);
      }
      if (mapDelegate != null) {
         mapDelegate.M();
         mapDelegate = null;
      }
      biv.baa.a().b();
      synchronized (disposeLock) {
         if (mapController != null) {
            mapController.dispose(new MapController.DisposePreCondition() {
               @Override
               public void handlePreCondition() {
                  // The engine's disposal waits here until the render permit is free and the
                  // map-type switch has counted down; the permit is then given back.
                  try {
                     renderPermit.acquire();
                     switchMapLatch.await();
                  } catch (InterruptedException e) {
                     MapRenderLogger.warn(TAG, e.toString());
                  }
                  renderPermit.release();
               }
            });
            // Clearing the controller also ends the ready-polling loop in configureMap's worker,
            // which stops once the controller it captured is no longer current.
            mapController = null;
         }
      }

       if (compassView != null) {
          compassView.c();
          compassView = null;
       }

      mapView = null;

      scaleView = null;
      myLocationButton = null;
      zoomView = null;

      visibleHeight = Integer.MIN_VALUE;
      if (rootLayout != null) {
         controlsLayout = null;
         rootLayout = null;
      }
      mapContainer = null;
        myLocationView = null;

      resetFlags();

      // readyPosted is not reset here; since the delegate is now null, callbacks registered after
      // dispose are queued for the next view creation.
      pendingCallbacks.clear();
   }

   @Override
   public void d() {
      // Returns the permit taken by waitForPermit.
      renderPermit.release();
   }

   @Override
   public void e() {
      if (mapDelegate != null)
         mapDelegate.B();
   }

   @Override
   public void f() {
      waitForPermit();
   }

   @Override
   public void f(boolean clickable) {
      // Stored so relayoutOverlays applies it again to the button it re-adds.
      myLocationClickable = clickable;
      p().setClickable(clickable);
   }

   @Override
   public void b(boolean visible) {
      bih delegate = mapDelegate;
      // Ignored while no delegate exists. After setup the button shows only when requested, when
      // delegate.u() is true and when not in lite mode. On the hide path it returns before the
      // flag is updated.
      if (delegate == null) {
         return;
      }
      if (setupDone) {
         if (!visible || !delegate.u() || liteMode) {
            p().setVisibility(View.GONE);
            return;
         }
         visible =true;
         p().setVisibility(View.VISIBLE);
      }
      myLocationVisible = visible;
   }

   @Override
   public void b(int unit) {
      getScaleView().setScaleUnit(unit);
   }

   @Override
   public void c(boolean visibility) {
      // After setup the change applies at once; the flag is stored either way for the next
      // relayout.
      if (setupDone) {
         int v = visibility ? View.VISIBLE : View.GONE;
         o().setVisibility(v);
      }
      zoomVisible = visibility;
   }

   @Override
   public void c(int gravity) {
      getScaleView().setScaleGravity(gravity);
   }

   @Override
   public void d(boolean visibility) {
      // Applied to the scale bar at once, creating it if needed, regardless of setupDone.
      int v = visibility ? View.VISIBLE : View.GONE;
      getScaleView().setVisibility(v);
   }

   @Override
   public void d(int color) {
      getScaleView().setScaleColor(color);
   }

   @Override
   public void e(boolean visibility) {
      if (setupDone) {
         int v = visibility ? View.VISIBLE : View.GONE;
         n().setVisible(v== View.VISIBLE);
      }
      compassVisible = visibility;
   }

   @Override
   public void a(bfs.bae listener) {
      p().setOnMyLocationButtonClickListener(listener);
   }

   @Override
   public void a(bfu.baa callback) {
      synchronized (callbackLock) {
         // Once the ready runnable has been posted, later callbacks are posted on their own
         // rather than queued, because the list is only walked once. After dispose they are
         // queued for the next load.
         if (readyPosted && mapDelegate != null) {
            mainHandler.post(new Runnable() {
               @Override
               public void run() {
                  callback.a(mapDelegate);
               }
            });
            return;
         }
         pendingCallbacks.add(callback);
      }
      // Prompts the engine to render after the callback is queued.
      if (mapController != null) {
         mapController.requestRender();
      }
   }

   private void notifyMapReady() {
      // Does nothing once posted or while no callback is queued, so the polling worker keeps
      // retrying until one arrives.
      if (readyPosted || pendingCallbacks.isEmpty()) return;
      readyPosted = true;
      MapController.recordStep(mapController, "before onMapReady handler", null);
      // Posted at the front of the main queue. It applies the options to the delegate, then runs
      // each queued callback in order while holding callbackLock, then marks the map loaded and
      // starts engine rendering.
      mainHandler.postAtFrontOfQueue(new Runnable() {
         @Override
         public void run() {
            if (mapDelegate != null) mapDelegate.a(mapOptions);
            synchronized (callbackLock) {
               MapController.recordStep(mapController, "onMapReady start", null);
               for (bfu.baa cb : pendingCallbacks) {
                  cb.a(mapDelegate);
               }
               MapController.recordStep(mapController, "onMapReady end", null);
               mapLoaded = true;
               if (mapController != null) {
                  MapController.recordStep(mapController, "render start", null);
                  mapController.setMLoaded(true);
               }
            }
         }
      });
   }

   @Override
   public void a(String contentDescription) {
      if (mapView != null)
         mapView.setContentDescription(contentDescription);
   }

   @Override
   public void a(boolean clickable) {
      s().setClickable(clickable);
   }

   private int[] getPadding() {
      // Zero padding when no controller exists.
      if (mapController == null) return new int[]{0,0,0,0};
      return mapController.getPadding();
   }

   private void adjustLocationButton(int[] padding) {
      // Adds the left and right padding and, if that is narrower than the map, adds 12 dp. When
      // 160 more pixels would not fit, the bhx is narrowed to the rest. For example, width 1080
      // with 400+500 padding at density 3 gives 936, and 1096>1080, so the width becomes 144.
      int rightSide = padding[2] + padding[0];
      if (rightSide < mapController.getWidth()) {
         ViewGroup.LayoutParams params = myLocationView.getLayoutParams();
         rightSide += (int)(12 * density);
         if (rightSide + 160 > mapController.getWidth()) {
            params.width = mapController.getWidth() - rightSide;
         }
         myLocationView.setLayoutParams(params);
      }
   }

   private void initMap() {
      // The render view must exist before the controller, and the controller before configureMap.
      initMapView();
      mapController = createMapController();
      mapController.setDensityRatio(densityRatio);
      // Scene type 1 is used when there are no options.
      int sceneType = mapOptions == null ? 1 : mapOptions.g();
      mapController.init(mapAppKey, logFilePath, sceneType);
      if (glVersion > 2) mapController.setUseOpenGLES3(true);
      configureMap();
      try {
         // Blocks the view-creating thread until the pool has finished font initialisation;
         // initFontContext comes after it.
         fontLatch.await();
      } catch (InterruptedException e) {
         MapRenderLogger.warn(TAG, e.toString());
      }
      mapController.initFontContext();
   }

   private void resetLoadState() {
      mapLoaded = false;
      readyPosted = false;
      switchMapLatch = new CountDownLatch(1);
   }

   private void configureMap() {
      // Z-order is taken from the options only when they set it and mapView.a() is false.
      if (mapOptions != null && mapOptions.n() != null && !mapView.a()) {
         mapView.setZOrderOnTop(mapOptions.n());
      }

      final bih mapImpl = r();
      if (null != mapOptions) {
         // With options, the delegate is bound and bit.a applies the options, followed by download
         // and background settings. Without options, a fixed zoom and position are set and, unless
         // in lite mode, w().b(true) is called.
         mapImpl.a(mapController, liteMode);
         bit.a(mapOptions, mapImpl);
         if (mapController != null) {
            DownloadOptions op = new DownloadOptions();
            op.terrain(mapOptions.x()).road4k(mapOptions.w());
            mapController.setDownloadOptions(op);
            mapController.setBackGroundColor(mapOptions.C());
         }
      } else {
         mapController.setZoom(10.0);
         mapController.setPosition(new bdh(39.90838987, 116.41486288));
         mapImpl.a(mapController, liteMode);
         if(!liteMode){
            mapImpl.w().b(true);
         }
      }

      if (mapDelegate != null) {
         mapDelegate.P();
      }
      // Captured so the worker loop stops when dispose or a new view creation replaces the
      // controller.
      final MapController controller = mapController;
      biv.baa.a().a(new Runnable() {
         @Override
         public void run() {
            MapController.recordStep(mapController, "SwitchMapTypeStart", null);
            if (mapOptions != null) {
               // A set h() takes precedence over i(); -1 means unset for both.
               if(mapOptions.h() != -1){
                  mapImpl.Q();
               }else if (mapOptions.i() != -1){
                  mapImpl.R();
               }
               mapImpl.c(mapOptions.j());
            }
            MapController.recordStep(mapController, "SwitchMapTypeEnd", null);
            // Lets the dispose precondition continue once the switch is done.
            switchMapLatch.countDown();
            // poll until the ready callbacks have been posted
            while (!readyPosted && mapController == controller) {
               notifyMapReady();
               try {
                  Thread.sleep(50);
               } catch (InterruptedException e) {
                  MapRenderLogger.warn(TAG, "thread InterruptedException when execute mapReady");
               }
            }
         }
      });

      s().setIMap(mapImpl);
      mapImpl.x(s().isClickable());
      mapController.setTerminalGrade(getTerminalGrade());
      // From here on the visibility setters act on the views directly.
      setupDone = true;
   }

   @Override
   public void a(int left, int bottom) {
      if (mapController != null){
         // Builds a camera from the controller's current position, zoom, tilt and rotation to
         // reposition the scale bar.
         bbz cameraPosition = new bbz(mapController.getPosition(),
                 (float) mapController.getZoom(), (float)mapController.getTilt(), (float)mapController.getRotation()
         );
         getScaleView().b(rootLayout, cameraPosition, left, bottom);
      }
   }

   @Override
   public void j() {
   }

   @Override
   public void a(bhq factory) {
      this.surfaceFactory = factory;
   }

   private void restoreState(Bundle savedInstanceState) {
      // Restores only when no options were passed in; the bytes are read under the same key that
      // a(Bundle) writes.
      if (mapOptions == null && savedInstanceState != null) {
         byte[] result = null;
         try {
            result = savedInstanceState.getByteArray("HWMapOptions");
         } catch (Exception e) {
            Log.e(TAG, "instance state error:" + e.getMessage());
         }
         if (result != null) {
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(result, 0, result.length);
            // unmarshall leaves the read position at the end, so it is reset before
            // createFromParcel reads the options.
            parcel.setDataPosition(0); // This must be called to restore
            mapOptions = bbh.CREATOR.createFromParcel(parcel);
            parcel.recycle();
         }

      }
      if (null != mapOptions) {
         // Must come before initMap, since lite mode selects the render view type and controller
         // setup.
         liteMode = mapOptions.q();
         MapRenderLogger.info(TAG, "getLiteMode: " + liteMode);
      }
   }

   @Override
   public void i() {
   }

   @Override
   public void h() {
   }

   @Override
   public void g() {
   }

   @Override
   public void a(Bundle outState) {
      // Nothing is saved before the delegate exists. Otherwise the delegate's s() value goes into
      // the options, which are parcelled under the key that restoreState reads.
      if (mapDelegate == null) return;
      if (mapOptions == null)
         mapOptions = new bbh();
      Parcel parcel = Parcel.obtain();
      mapOptions.a(mapDelegate.s());
      mapOptions.writeToParcel(parcel, 0);
      if (outState != null && parcel != null) {
         outState.putByteArray("HWMapOptions", parcel.marshall());
      }
      parcel.recycle();
   }

   private void setOptions(bbh mapOptions) {
      if(mapOptions != null)
      this.mapOptions = mapOptions;
      else MapRenderLogger.warn(TAG,"set options null");
   }

   @Override
   public final void a(Context context) {
      // Keeps the application context rather than the one passed in; a null context leaves the
      // earlier one in place.
      if (context != null) {
         this.context = context.getApplicationContext();
         bbx.a(context.getApplicationContext());
      }
   }
}
