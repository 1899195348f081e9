package cafebabe;

/**
 * Listener of a router being placed on the heat map: the placing starts, stops, and the router's
 * new location is reported.
 */
public interface RouterLocationCallback extends ViewDragTouchListener {
    void onStart();

    void onStop();

    void onLocationResult(AutoRouter autoRouter, RouterLocationModel routerLocationRspModel);
}
