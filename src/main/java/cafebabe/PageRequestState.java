package cafebabe;

/**
 * State of one page-info request, created by UIKitDataManager.loadPageData and handed to
 * requestPageInfo; callers use no member of it.
 */
public class PageRequestState {
}
