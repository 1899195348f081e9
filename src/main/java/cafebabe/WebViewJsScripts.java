/*
 * Builds javascript: URL strings that patch loaded web pages: hiding headers, footers and banners,
 * resizing bar items, clearing click handlers, and rerouting back, share, cart, cancel and
 * survey-field taps to methods on a page-global object named override_back_btn_click. The
 * constructor calls initScripts, which runs each build method once; each build method writes one
 * public StringBuilder field, and a matching getter turns that field into a String, or an empty
 * string when the field is null. A few getters skip the fields and assemble their script afresh on
 * every call. Apart from those fields the class keeps no state, and no build step depends on
 * another.
 */
package cafebabe;

public class WebViewJsScripts {
    /**
     * Each public field holds one finished script; initScripts fills all of them during
     * construction, and because they are public StringBuilders, anything appended or assigned
     * later changes what the matching getter returns.
     */
    public StringBuilder addCartJs;

    public StringBuilder backJs;

    public StringBuilder backShopJs;

    public StringBuilder breadcrumbBackJs;

    public StringBuilder buttonBackJs;

    public StringBuilder cancelJs;

    public StringBuilder cashierBackJs;

    public StringBuilder closeHeadBtnJs;

    public StringBuilder confirmSubmitJs;

    public StringBuilder deleteLiveMainClickJs;

    public StringBuilder deleteMyVideoClickJs;

    public StringBuilder deleteMyVideoHtmlClickJs;

    public StringBuilder feedbackClickJs;

    public StringBuilder feedbackFocusJs;

    public StringBuilder forumHideDetailTitleJs;

    public StringBuilder forumHideHomeTitleJs;

    public StringBuilder forumHideMarkFooterJs;

    public StringBuilder forumHidePersonMenuJs;

    public StringBuilder forumHidePersonPostTitleJs;

    public StringBuilder forumHideSearchArrowJs;

    public StringBuilder getHeadAdsJs;

    public StringBuilder hideCashCouponJs;

    public StringBuilder hideFooterJs;

    public StringBuilder hideHeaderJs;

    public StringBuilder hideLiveCouponJs;

    public StringBuilder hideMineBtnJs;

    public StringBuilder hideSmartRoutersPostTitleJs;

    public StringBuilder mobileEmailClickJs;

    public StringBuilder mobileEmailFocusJs;

    public StringBuilder moreBackJs;

    public StringBuilder publicSurveyShareBlockJs;

    public StringBuilder secondBackJs;

    public StringBuilder secondShareJs;

    public StringBuilder setSmartRoutersFollowWidthJs;

    public StringBuilder setSmartRoutersSearchWidthJs;

    public StringBuilder shareBlockJs;

    public StringBuilder shareJs;

    public StringBuilder shareMessageJs;

    public StringBuilder showLiveProductJs;

    public StringBuilder verifyCodeClickJs;

    public StringBuilder verifyCodeFocusJs;

    /**
     * Running initScripts here makes every field non-null as soon as the object exists; the build
     * methods and initScripts are final, so a subclass cannot replace what the constructor runs.
     */
    public WebViewJsScripts() {
        initScripts();
    }

    /**
     * Adds a click listener on #prdDetailAddCart that calls jsCart on the host object;
     * addEventListener keeps any listener the page already attached rather than replacing it.
     */
    public final void buildAddCart() {
        this.addCartJs = new StringBuilder("javascript:").append("(function(){").append("document.getElementById('")
            .append("prdDetailAddCart").append("').addEventListener('click',function(){")
            .append("window.").append("override_back_btn_click").append(".jsCart();")
            .append("return false;},false) })()");
    }

    /**
     * Replaces #btn-back's onclick so a tap calls jsBack, and returning false from an onclick
     * property handler cancels the link's default navigation. If no element has that id,
     * getElementById yields null and the assignment throws, ending the script.
     */
    public final void buildBack() {
        this.backJs = new StringBuilder("javascript:").append("(function(){").append("document.getElementById('")
            .append("btn-back").append("').onclick=function(){")
            .append("window.").append("override_back_btn_click").append(".jsBack();")
            .append("return false}})()");
    }

    /**
     * Same onclick replacement as buildBack, on #returnShop and calling jsBackShop; this handler
     * returns nothing, so the element's default action is not cancelled.
     */
    public final void buildBackShop() {
        this.backShopJs = new StringBuilder("javascript:").append("(function(){").append("document.getElementById('")
            .append("returnShop").append("').onclick=function(){")
            .append("window.").append("override_back_btn_click").append(".jsBackShop();}})()");
    }

    /**
     * Rewires the first link inside the first child of #breadcrumb, but only when that link has no
     * id and its href contains the two appended pieces joined as javascript:history.go(-1). Giving
     * the link the id override_back_btn_click makes the empty-id test fail on any later injection,
     * so the handler is bound once. Clearing href drops the history step, and the new onclick
     * calls jsBack instead. A missing #breadcrumb makes breadcrumb.children throw.
     */
    public final void buildBreadcrumbBack() {
        this.breadcrumbBackJs = new StringBuilder("javascript:").append("(function(){")
            .append("var breadcrumb = document.getElementById('breadcrumb');")
            .append("var header = breadcrumb.children[0];if(header!=null){")
            .append("var abread = header.children[0];")
            .append("if(abread!=null && abread.id == '' && abread.href.indexOf('javascript:")
            .append("history.go(-1)')!=-1){abread.id = '").append("override_back_btn_click")
            .append("';abread.href = ''; abread.onclick = function(){window.")
            .append("override_back_btn_click").append(".jsBack();}}}})()");
    }

    /**
     * Only blanks #btn-back's href; it binds no handler of its own.
     */
    public final void buildButtonBack() {
        this.buttonBackJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementById('btn-back').href='';})()");
    }

    /**
     * Uses jQuery, so the page must define $; it binds a click handler on the first
     * .button-style-3-big inside .button-area that calls jsCancle, adding to handlers already
     * bound rather than replacing them.
     */
    public final void buildCancel() {
        this.cancelJs = new StringBuilder("javascript:")
            .append("$('.button-area .button-style-3-big:first').click(")
            .append("function(){window.").append("override_back_btn_click")
            .append(".jsCancle();})");
    }

    /**
     * Instead of rerouting anything, this clicks every a.return directly under body > header,
     * firing the page's own links; with no match, forEach runs zero times and nothing happens.
     */
    public final void buildCashierBack() {
        this.cashierBackJs = new StringBuilder("javascript:")
            .append("document.querySelectorAll('body > header > a.return').forEach(")
            .append("function(e) { e.click(); })");
    }

    /**
     * Clicks the first close-btn element; if the class is absent, index 0 is undefined and calling
     * click on it throws.
     */
    public final void buildCloseHeadBtn() {
        this.closeHeadBtnJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('");
        this.closeHeadBtnJs.append("close-btn").append("')[0].click()})()");
    }

    /**
     * Same listener pattern as buildAddCart, on #confirmSubmit, and it also calls jsCart, so both
     * buttons report through one host method.
     */
    public final void buildConfirmSubmit() {
        this.confirmSubmitJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementById('")
            .append("confirmSubmit")
            .append("').addEventListener('click',function(){window.")
            .append("override_back_btn_click").append(".jsCart();return false;},false) })()");
    }

    /**
     * Clears the onclick property of the first live-mian element; listeners added with
     * addEventListener are not affected by this.
     */
    public final void buildDeleteLiveMainClick() {
        this.deleteLiveMainClickJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('");
        this.deleteLiveMainClickJs.append("live-mian").append("')[0].onclick=''})()");
    }

    /**
     * Clears onclick on #myVideo; buildDeleteMyVideoHtmlClick does the same for
     * #myVideo_html5_api, so injecting both covers the two ids.
     */
    public final void buildDeleteMyVideoClick() {
        this.deleteMyVideoClickJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementById('myVideo').onclick=''})()");
    }

    public final void buildDeleteMyVideoHtmlClick() {
        this.deleteMyVideoHtmlClickJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementById('myVideo_html5_api').onclick=''})()");
    }

    /**
     * Replaces the onclick of #surveryContent so a tap calls jsFeedbackTextClick;
     * buildVerifyCodeClick and buildMobileEmailClick follow the same pattern for #surveryVerify
     * and #surveryContact.
     */
    public final void buildFeedbackClickBinding() {
        this.feedbackClickJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementById('surveryContent').onclick=function(){")
            .append("window.").append("override_back_btn_click")
            .append(".jsFeedbackTextClick();}})()");
    }

    /**
     * Not wrapped in a function: the statement evaluates to focus()'s undefined result, so loading
     * it as a javascript: URL leaves the page in place while moving input focus to
     * #surveryContent.
     */
    public final void buildFeedbackFocus() {
        this.feedbackFocusJs = new StringBuilder("javascript:")
            .append("document.getElementById('surveryContent').focus();");
    }

    /**
     * Hides the first hbt-headertool, then the first comomnfooter; statements run in order, so a
     * missing header stops the script before the footer is hidden.
     */
    public final void buildForumHideDetailTitle() {
        this.forumHideDetailTitleJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('").append("hbt-headertool")
            .append("')[0].style.display = 'none';")
            .append("document.getElementsByClassName('").append("comomnfooter").append("')[0].style.display = 'none'; })()");
    }

    /**
     * Hides three elements in order, actionbar-htit, comomnfooter and hbt-headertool; each lookup
     * takes index 0, so all three classes must be present for the whole script to complete.
     */
    public final void buildForumHideHomeTitle() {
        this.forumHideHomeTitleJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('").append("actionbar-htit")
            .append("')[0].style.display = 'none';document.getElementsByClassName('").append("comomnfooter")
            .append("')[0].style.display = 'none';document.getElementsByClassName('").append("hbt-headertool")
            .append("')[0].style.display = 'none'; })()");
    }

    /**
     * Builds exactly the same string as buildHideFooter: it hides only the first comomnfooter.
     */
    public final void buildForumHideMarkFooter() {
        this.forumHideMarkFooterJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('").append("comomnfooter")
            .append("')[0].style.display = 'none'; })()");
    }

    /**
     * Hides the first tj-htbar, then the first comomnfooter.
     */
    public final void buildForumHidePersonMenu() {
        this.forumHidePersonMenuJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('").append("tj-htbar")
            .append("')[0].style.display = 'none';document.getElementsByClassName('").append("comomnfooter")
            .append("')[0].style.display = 'none'; })()");
    }

    /**
     * Hides the first listHeader-box, then the first comomnfooter.
     */
    public final void buildForumHidePersonPostTitle() {
        this.forumHidePersonPostTitleJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('").append("listHeader-box")
            .append("')[0].style.display = 'none';document.getElementsByClassName('").append("comomnfooter")
            .append("')[0].style.display = 'none'; })()");
    }

    /**
     * After hiding the header tool it removes the first searchcallback element from the DOM rather
     * than hiding it, sets the first sl-shtxtfrm's left margin to 0px, and hides the footer last.
     */
    public final void buildForumHideSearchArrow() {
        this.forumHideSearchArrowJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('").append("hbt-headertool")
            .append("')[0].style.display = 'none';").append("document.getElementsByClassName('")
            .append("searchcallback").append("')[0].remove();document.getElementsByClassName('")
            .append("sl-shtxtfrm").append("')[0].style.marginLeft = '0px';")
            .append("document.getElementsByClassName('").append("comomnfooter")
            .append("')[0].style.display = 'none'; })()");
    }

    /**
     * Clicks the first header-pullapp-close element; buildHideHeader builds the identical string,
     * so getJsFunctionGetHeadAds and getJsHideHeader return equal scripts.
     */
    public final void buildGetHeadAds() {
        this.getHeadAdsJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('");
        this.getHeadAdsJs.append("header-pullapp-close").append("')[0].click()})()");
    }

    /**
     * Looks up #djqInf by id; a missing element gives null, and setting style on null throws.
     */
    public final void buildHideCashCoupon() {
        this.hideCashCouponJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementById('").append("djqInf")
            .append("').style.display = 'none';})()");
    }

    public final void buildHideFooter() {
        this.hideFooterJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('").append("comomnfooter")
            .append("')[0].style.display = 'none'; })()");
    }

    public final void buildHideHeader() {
        this.hideHeaderJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('");
        this.hideHeaderJs.append("header-pullapp-close").append("')[0].click()})()");
    }

    /**
     * Hides only the first coupon-icon; any further elements with that class stay visible.
     */
    public final void buildHideLiveCoupon() {
        this.hideLiveCouponJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('");
        this.hideLiveCouponJs.append("coupon-icon").append("')[0].style.display='none'})()");
    }

    /**
     * Gathers the li items of both header menus, #top-header-0 and #top-header-1, converting each
     * NodeList to an array with [].slice.call so concat and filter work, then removes every item
     * whose textContent equals the label literal exactly. Because the match is exact, extra
     * whitespace in an item's text keeps it in place; if neither header exists, both lists are
     * empty and nothing happens.
     */
    public final void buildHideMineBtn() {
        this.hideMineBtnJs = new StringBuilder("javascript:").append("(function() {")
            .append("var menu0 = document.querySelectorAll('#top-header-0 > div.header-menu > nav > ul > li');")
            .append("var menu1 = document.querySelectorAll('#top-header-1 > div.header-menu > nav > ul > li');")
            .append("[].slice.call(menu0).concat([].slice.call(menu1)).filter(function(e) {")
            .append("   return e.textContent == '我的';").append("}).forEach(function(e) {")
            .append("   e.parentNode.removeChild(e);").append("})").append("})()");
    }

    /**
     * Hides the third sp-barItem, index 2; buildSetSmartRoutersSearchWidth and
     * buildSetSmartRoutersFollowWidth set items 0 and 1 to 50% each, so with three items the two
     * still shown add up to 100%.
     */
    public final void buildHideSmartRoutersPostTitle() {
        this.hideSmartRoutersPostTitleJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('");
        this.hideSmartRoutersPostTitleJs.append("sp-barItem").append("')[2].style.display='none'})()");
    }

    public final void buildMobileEmailClick() {
        this.mobileEmailClickJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementById('surveryContact').onclick=function(){")
            .append("window.").append("override_back_btn_click")
            .append(".jsMobileOrEmailClickTextClick();}})()");
    }

    public final void buildMobileEmailFocus() {
        this.mobileEmailFocusJs = new StringBuilder("javascript:")
            .append("document.getElementById('surveryContact').focus();");
    }

    /**
     * Assigns window.onload, so it takes effect only if injected before the page finishes loading,
     * and it overwrites any onload the page set. The appended statements are separated by
     * semicolons.
     */
    public final void buildMoreBack() {
        // Finds the first a element inside the first child of #breadcrumb and, only when its href
        // contains javascript:history.go(-1), sets its onclick to call jsBack; unlike
        // buildBreadcrumbBack it keeps the href and sets no id, so nothing marks the link as
        // already handled.
        this.moreBackJs = new StringBuilder("javascript:").append("window.onload = function(){")
            .append("var articleElement=document.getElementById('breadcrumb');")
            .append("var headerElement = articleElement.children;")
            .append("var aElement = headerElement[0].getElementsByTagName('a');")
            .append("if(aElement[0].href.indexOf('javascript:history.go(-1)')!=-1)")
            .append("{aElement[0].onclick = function(){window.").append("override_back_btn_click")
            .append(".jsBack();}}}");
    }

    /**
     * The class string 'shortcut hide' matches only elements carrying both classes; the first such
     * element gets display block.
     */
    public final void buildPublicSurveyShareBlock() {
        this.publicSurveyShareBlockJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('").append("shortcut hide")
            .append("')[0].style.display = 'block';})()");
    }

    /**
     * The appends join into the jQuery selector $('#top-header-1 #btn-back'), a #btn-back inside
     * #top-header-1, whereas buildBack's getElementById reaches only the first element with that
     * id.
     */
    public final void buildSecondBack() {
        this.secondBackJs = new StringBuilder("javascript:")
            .append("(function(){$('#").append("top-header-1").append(" #")
            .append("btn-back").append("')[0].onclick=function(){")
            .append("window.").append("override_back_btn_click").append(".jsBack();")
            .append("return false}})()");
    }

    /**
     * Takes the first link under #shareLi inside #base-area-0 and replaces its onclick to call
     * jsShare; getJsFunctionFirstShare does the same under #basicInfo.
     */
    public final void buildSecondShare() {
        this.secondShareJs = new StringBuilder("javascript:").append("(function(){$('#base-area-0 #shareLi a')[0].onclick")
            .append("=function(){window.").append("override_back_btn_click")
            .append(".jsShare();}})()");
    }

    public final void buildSetSmartRoutersFollowWidth() {
        this.setSmartRoutersFollowWidthJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('");
        this.setSmartRoutersFollowWidthJs.append("sp-barItem").append("')[1].style.width='50%'})()");
    }

    public final void buildSetSmartRoutersSearchWidth() {
        this.setSmartRoutersSearchWidthJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('");
        this.setSmartRoutersSearchWidthJs.append("sp-barItem").append("')[0].style.width='50%'})()");
    }

    /**
     * Replaces #productDetailShare's onclick with a call to jsShare on the host object.
     */
    public final void buildShare() {
        this.shareJs = new StringBuilder("javascript:").append("(function(){")
            .append("document.getElementById('").append("productDetailShare")
            .append("').onclick=function(){window.").append("override_back_btn_click")
            .append(".jsShare();}})()");
    }

    /**
     * Sets #shareLi to display block; with several elements sharing that id only the first is
     * affected.
     */
    public final void buildShareBlock() {
        this.shareBlockJs = new StringBuilder("javascript:").append("(function(){")
            .append("document.getElementById('").append("shareLi")
            .append("').style.display = 'block';})()");
    }

    /**
     * Only declares a function named setShareMessage and does not run it, so the data is collected
     * when something later calls setShareMessage(). It takes the second img inside #slider when
     * there are at least two, else the first: with three images it picks index 1, and with none
     * imgTaglist[0] is undefined, which equals null under !=, so imgUrl stays empty. The src,
     * #pro-name text and the first j_pageskuPromWord text go to jsGetShareMessage.
     */
    public final void buildShareMessage() {
        this.shareMessageJs = new StringBuilder("javascript:")
            .append("function setShareMessage(){")
            .append("var section = document.getElementById(\"slider\");")
            .append("var imgTaglist = section.querySelectorAll(\"img\");")
            .append("var imgTag = null;")
            .append("if(imgTaglist.length > 1) {imgTag = imgTaglist[1]}else{")
            .append("imgTag = imgTaglist[0]}")
            .append("var imgUrl = \"\";")
            .append("if(imgTag != null){imgUrl = imgTag.src;}")
            .append("var proName = document.getElementById(\"pro-name\").innerText;")
            .append("var proDescription = document.getElementsByClassName(\"j_pageskuPromWord\")[0].innerText;window.")
            .append("override_back_btn_click")
            .append(".jsGetShareMessage(imgUrl,proName,proDescription)}");
    }

    /**
     * Replaces the onclick of the first live-bottom element so taps call jsShowLiveProductList.
     */
    public final void buildShowLiveProduct() {
        this.showLiveProductJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('");
        this.showLiveProductJs.append("live-bottom")
            .append("')[0].onclick=function(){window.override_back_btn_click.jsShowLiveProductList();}})()");
    }

    public final void buildVerifyCodeClick() {
        this.verifyCodeClickJs = new StringBuilder("javascript:")
            .append("(function(){document.getElementById('surveryVerify').onclick=function(){")
            .append("window.").append("override_back_btn_click")
            .append(".jsSurveryVerifyTextClick();}})()");
    }

    /**
     * Like the other focus scripts, this runs as a bare statement with no wrapper function.
     */
    public final void buildVerifyCodeFocus() {
        this.verifyCodeFocusJs = new StringBuilder("javascript:")
            .append("document.getElementById('surveryVerify').focus();");
    }

    /**
     * Returns the built script, or an empty string when the field is null; after construction it
     * is null only if a caller assigned null to the public field. The other field-backed getters
     * below follow the same rule.
     */
    public String getJsDeleteIdMyVideoClick() {
        if (this.deleteMyVideoClickJs == null) {
            return "";
        }
        return this.deleteMyVideoClickJs.toString();
    }

    public String getJsDeleteIdMyVideoHtmlClick() {
        if (this.deleteMyVideoHtmlClickJs == null) {
            return "";
        }
        return this.deleteMyVideoHtmlClickJs.toString();
    }

    public String getJsDeleteNameLiveMainClick() {
        if (this.deleteLiveMainClickJs == null) {
            return "";
        }
        return this.deleteLiveMainClickJs.toString();
    }

    public String getJsFunctionAddCartJs() {
        return this.addCartJs == null ? "" : this.addCartJs.toString();
    }

    public String getJsFunctionBack() {
        return this.backJs == null ? "" : this.backJs.toString();
    }

    /**
     * Built anew on each call, so it never returns empty; targets the first element carrying both
     * icon classes and returns false from onclick to cancel the default action.
     */
    public String getJsFunctionBackForClass() {
        return new StringBuilder("javascript:")
            .append("(function(){")
            .append("document.getElementsByClassName('")
            .append("icon-common icon-ic_public_back")
            .append("')[0].onclick=")
            .append("function(){window.").append("override_back_btn_click")
            .append(".jsBack();return false}})()")
            .toString();
    }

    public String getJsFunctionBackShop() {
        return this.backShopJs == null ? "" : this.backShopJs.toString();
    }

    /**
     * Built fresh on each call; setAttribute replaces the whole inline style of the bottom action
     * bar with one padding rule, then both the cart and buy-now buttons get a 15px font.
     */
    public String getJsFunctionBottomButtonPadding() {
        return new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('")
            .append("pro-property-action-area-big fixedBottom")
            .append("')[0].setAttribute('style','padding:0 5px 0 0  !important');")
            .append("document.getElementById('prdDetailAddCart').style.fontSize = '15px';")
            .append("document.getElementById('prdDetailBuyNow').style.fontSize = '15px';")
            .append("})()")
            .toString();
    }

    public String getJsFunctionButtonBack() {
        return this.buttonBackJs == null ? "" : this.buttonBackJs.toString();
    }

    public String getJsFunctionCancel() {
        return this.cancelJs == null ? "" : this.cancelJs.toString();
    }

    public String getJsFunctionCashierBack() {
        return this.cashierBackJs == null ? "" : this.cashierBackJs.toString();
    }

    public String getJsFunctionCloseHeadBtn() {
        return this.closeHeadBtnJs == null ? "" : this.closeHeadBtnJs.toString();
    }

    public String getJsFunctionConfirmSubmitJs() {
        return this.confirmSubmitJs == null ? "" : this.confirmSubmitJs.toString();
    }

    public String getJsFunctionFeedbackClick() {
        return this.feedbackClickJs == null ? "" : this.feedbackClickJs.toString();
    }

    public String getJsFunctionFeedbackFocus() {
        return this.feedbackFocusJs == null ? "" : this.feedbackFocusJs.toString();
    }

    /**
     * Built on each call; needs jQuery's $, and when no #basicInfo #shareLi a exists, index 0 is
     * undefined and the assignment throws.
     */
    public String getJsFunctionFirstShare() {
        return new StringBuilder("javascript:")
            .append("(function(){$('#basicInfo #shareLi a')[0].onclick")
            .append("=function(){window.").append("override_back_btn_click")
            .append(".jsShare();}})()")
            .toString();
    }

    public String getJsFunctionFirstShareBlock() {
        return new StringBuilder("javascript:")
            .append("(function(){")
            .append("$('#basicInfo #shareLi')[0].style.display = 'block';})()")
            .toString();
    }

    /**
     * Each setAttribute('style', ...) overwrites the element's whole inline style instead of
     * adding to it; the three elements are updated in order and a missing one stops the rest.
     */
    public String getJsFunctionFlashSalePadding() {
        return new StringBuilder("javascript:")
            .append("(function(){document.getElementById('")
            .append("amazingCountdownArea")
            .append("').setAttribute('style','padding-left:10px !important');")
            .append("document.getElementsByClassName('progress-area')[0].setAttribute('style','margin-left:5px !important');")
            .append("document.getElementById('pro_detail_time2').setAttribute('style','padding-right:5px !important');")
            .append("})()")
            .toString();
    }

    public String getJsFunctionForumHidDetailTitle() {
        return this.forumHideDetailTitleJs == null ? "" : this.forumHideDetailTitleJs.toString();
    }

    public String getJsFunctionForumHidHomeTitle() {
        return this.forumHideHomeTitleJs == null ? "" : this.forumHideHomeTitleJs.toString();
    }

    public String getJsFunctionForumHidMarkFooter() {
        return this.forumHideMarkFooterJs == null ? "" : this.forumHideMarkFooterJs.toString();
    }

    public String getJsFunctionForumHidPersonMenu() {
        return this.forumHidePersonMenuJs == null ? "" : this.forumHidePersonMenuJs.toString();
    }

    public String getJsFunctionForumHidPersonPostTitle() {
        return this.forumHidePersonPostTitleJs == null ? "" : this.forumHidePersonPostTitleJs.toString();
    }

    public String getJsFunctionForumHidSearchArrow() {
        return this.forumHideSearchArrowJs == null ? "" : this.forumHideSearchArrowJs.toString();
    }

    /**
     * Returns the hideFooterJs script, which hides the first comomnfooter.
     */
    public String getJsFunctionForumShowPostTitle() {
        return this.hideFooterJs == null ? "" : this.hideFooterJs.toString();
    }

    public String getJsFunctionGetHeadAds() {
        return this.getHeadAdsJs == null ? "" : this.getHeadAdsJs.toString();
    }

    public String getJsFunctionGetShareMessage() {
        return this.shareMessageJs == null ? "" : this.shareMessageJs.toString();
    }

    /**
     * Hides the first header-pullapp element itself, while buildGetHeadAds and buildHideHeader
     * click the first header-pullapp-close element instead.
     */
    public String getJsFunctionHideApp() {
        return new StringBuilder("javascript:")
            .append("(function(){document.getElementsByClassName('")
            .append("header-pullapp")
            .append("')[0].style.display='none';")
            .append("})()")
            .toString();
    }

    public String getJsFunctionHideCashCoupon() {
        return this.hideCashCouponJs == null ? "" : this.hideCashCouponJs.toString();
    }

    public String getJsFunctionHideMineBtn() {
        return this.hideMineBtnJs == null ? "" : this.hideMineBtnJs.toString();
    }

    public String getJsFunctionMobileEmailClick() {
        return this.mobileEmailClickJs == null ? "" : this.mobileEmailClickJs.toString();
    }

    public String getJsFunctionMobileEmailFocus() {
        return this.mobileEmailFocusJs == null ? "" : this.mobileEmailFocusJs.toString();
    }

    public String getJsFunctionMoreBack() {
        return this.moreBackJs == null ? "" : this.moreBackJs.toString();
    }

    /**
     * Returns the breadcrumb script built by buildBreadcrumbBack.
     */
    public String getJsFunctionNotFoundFailed() {
        return this.breadcrumbBackJs == null ? "" : this.breadcrumbBackJs.toString();
    }

    public String getJsFunctionPublicSurveyShareBlock() {
        return this.publicSurveyShareBlockJs == null ? "" : this.publicSurveyShareBlockJs.toString();
    }

    public String getJsFunctionSecondBack() {
        return this.secondBackJs == null ? "" : this.secondBackJs.toString();
    }

    public String getJsFunctionSecondShare() {
        return this.secondShareJs == null ? "" : this.secondShareJs.toString();
    }

    public String getJsFunctionShare() {
        return this.shareJs == null ? "" : this.shareJs.toString();
    }

    public String getJsFunctionShareBlock() {
        return this.shareBlockJs == null ? "" : this.shareBlockJs.toString();
    }

    public String getJsFunctionShowLiveProduct() {
        return this.showLiveProductJs == null ? "" : this.showLiveProductJs.toString();
    }

    public String getJsFunctionVerifyCodeClick() {
        return this.verifyCodeClickJs == null ? "" : this.verifyCodeClickJs.toString();
    }

    public String getJsFunctionVerifyCodeFocus() {
        return this.verifyCodeFocusJs == null ? "" : this.verifyCodeFocusJs.toString();
    }

    public String getJsHideHeader() {
        return this.hideHeaderJs == null ? "" : this.hideHeaderJs.toString();
    }

    public String getJsHideSmartRoutersPostTitle() {
        return this.hideSmartRoutersPostTitleJs == null ? "" : this.hideSmartRoutersPostTitleJs.toString();
    }

    public String getJsSetSmartRoutersFollowWidth() {
        return this.setSmartRoutersFollowWidthJs == null ? "" : this.setSmartRoutersFollowWidthJs.toString();
    }

    public String getJsSetSmartRoutersSearchWidth() {
        return this.setSmartRoutersSearchWidthJs == null ? "" : this.setSmartRoutersSearchWidthJs.toString();
    }

    public String getsHideLiveCoupon() {
        return this.hideLiveCouponJs == null ? "" : this.hideLiveCouponJs.toString();
    }

    /**
     * Calls every build method once; each writes only its own field and reads none, so the order
     * here does not matter, and calling initScripts again rebuilds all scripts, discarding
     * anything appended to the fields.
     */
    public final void initScripts() {
        buildBack();
        buildSecondBack();
        buildMoreBack();
        buildCancel();
        buildShare();
        buildShareBlock();
        buildPublicSurveyShareBlock();
        buildSecondShare();
        buildShareMessage();
        buildBackShop();
        buildBreadcrumbBack();
        buildHideMineBtn();
        buildForumHideHomeTitle();
        buildForumHideDetailTitle();
        buildHideFooter();
        buildForumHideSearchArrow();
        buildForumHidePersonMenu();
        buildForumHideMarkFooter();
        buildForumHidePersonPostTitle();
        buildAddCart();
        buildConfirmSubmit();
        buildGetHeadAds();
        buildCloseHeadBtn();
        buildButtonBack();
        buildVerifyCodeClick();
        buildMobileEmailClick();
        buildFeedbackClickBinding();
        buildVerifyCodeFocus();
        buildMobileEmailFocus();
        buildFeedbackFocus();
        buildShowLiveProduct();
        buildHideHeader();
        buildDeleteLiveMainClick();
        buildDeleteMyVideoClick();
        buildDeleteMyVideoHtmlClick();
        buildHideLiveCoupon();
        buildCashierBack();
        buildHideSmartRoutersPostTitle();
        buildSetSmartRoutersSearchWidth();
        buildSetSmartRoutersFollowWidth();
        buildHideCashCoupon();
    }
}
