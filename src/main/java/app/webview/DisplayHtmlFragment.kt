/*
 * Shows the web page named in the fragment arguments inside a WebView, with a toolbar back button
 * and a progress bar. onCreate reads the title and link and prefixes relative links with
 * ServiceUrl.baseUrl. onViewCreated then configures the WebView, clears cookies, adds session and
 * device parameters for the app's own host, appends noLoader=true and loads the result. Links
 * followed inside the page go through HtmlWebViewClient, which sends non-network schemes to other
 * apps and reloads the rest with noLoader=true. The lateinit views are only assigned in
 * onCreateView, so the key, progress and lifecycle callbacks rely on that having run first.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.URLUtil
import android.webkit.WebViewClient
import android.widget.ProgressBar
import app.network.ServiceUrl
import app.util.AppInfo
import app.util.CrashLogger
import app.util.SessionManager
import app.util.StringUtils
import app.view.click.onClick
import com.app.databinding.DisplayHtmlBinding

/**
 * A simple [Fragment] subclass.
 */
class DisplayHtmlFragment : BaseFragment() {
    companion object Factory {
        /**
         * create() sets no arguments, so a caller must add a bundle with "title" and "link" before
         * onCreate; otherwise url stays null and nothing is loaded.
         */
        fun create(): DisplayHtmlFragment {
            return DisplayHtmlFragment()
        }
    }

    lateinit var webContentView: WebView
    lateinit var progressBar: ProgressBar
    lateinit var binding: DisplayHtmlBinding
    private var title: String? = null
    /**
     * Holds the link from the arguments, made absolute in onCreate and rewritten again in
     * onViewCreated before loading.
     */
    private var url: String? = null

    override fun getTitle(): String? {
        // Falls back to the base class title when no "title" argument was passed.
        return title ?: super.getTitle()
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Progress can still arrive after the fragment is detached; a null context skips the
            // update so detached views are not touched.
            if (context == null) return

            progressBar.visibility = View.VISIBLE

            if (newProgress < 100 && progressBar.visibility == View.GONE) {
                progressBar.visibility = View.VISIBLE
            }

            // The bar shows the load percentage, e.g. 40 shows 40%, and the bar is hidden once
            // progress reaches 100.
            progressBar.progress = newProgress

            if (newProgress == 100) {
                progressBar.visibility = View.GONE
            }
        }
    }


    /**
     * Intercepts navigations inside the page; returning true stops the WebView loading the
     * original URL, so logAndLoad alone decides what happens.
     */
    private class HtmlWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            logAndLoad(view, url)
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // The URL is read from the request and loaded only on API 21 or later; otherwise the
            // navigation is just swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val url = request.url.toString()
                logAndLoad(view, url)
            }
            return true
        }

        private fun logAndLoad(view: WebView, url: String) {
            CrashLogger.logInfo("Sub Url Call " + url)
            // Links such as mailto: and tel: open in the app that handles them.
            if (!URLUtil.isNetworkUrl(url)) {
                try {
                    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // When no installed app handles the scheme, the error is recorded and the page
                    // stays where it is.
                    CrashLogger.recordError(e)
                }
                return
            }
            loadWithoutLoader(url, view)
        }

        private fun loadWithoutLoader(url: String, view: WebView) {
            val newUrl: String

            // Every in-page navigation is reloaded with noLoader=true, e.g. "/a?x=1" becomes
            // "/a?x=1&noLoader=true" and "/a#b" becomes "/a?noLoader=true#b". Any URL already
            // containing "noLoader" anywhere is left as is, which also stops the parameter piling
            // up.
            newUrl =
                if (url.contains("noLoader")) {
                    url
                } else {
                    val path = url.substringBefore("#")
                    val separator = if (path.contains("?")) {
                        "&"
                    } else {
                        "?"
                    }

                    // url.substring(path.length) is the "#..." fragment or empty, so the fragment
                    // stays after the query.
                    path + separator + "noLoader=true" + url.substring(path.length)
                }
            view.loadUrl(newUrl)
        }

    }

    private val webViewClient = HtmlWebViewClient()
    private fun clearWebState() {
        if (webContentView != null) {
            webContentView.clearHistory()
            // clearCache(true) also removes the WebView's cached files on disk, not just its
            // in-memory cache.
            webContentView.clearCache(true)
        }
    }

    private val keyListener = View.OnKeyListener { v, keyCode: Int, event: KeyEvent ->
        if (event.action == KeyEvent.ACTION_DOWN) {
            val webView = v as WebView
            fun wvKeyDown(): Boolean {
                return when (keyCode) {

                    KeyEvent.KEYCODE_BACK -> {
                        // Back first moves through the WebView's own history; only on its first
                        // page is the state cleared and the activity asked to go back.
                        if (webView.canGoBack()) {
                            webView.goBack()
                            return true
                        }
                        clearWebState()
                        activity?.onBackPressed()
                        true
                    }

                    else -> false
                }
            }

            wvKeyDown()
        } else false

    }

    private fun isAppHost(target: String): Boolean {
        // Hosts are compared case-insensitively; a URL without a host, such as a relative or
        // malformed one, never counts as the app host.
        val baseHost = Uri.parse(ServiceUrl.baseUrl).host ?: return false
        val host = Uri.parse(target).host ?: return false
        return host.equals(baseHost, ignoreCase = true)
    }

    private fun buildAuthUrl(formatUrl: String): String {
        var url = formatUrl
        // Null, empty or "null"-text URLs come back unchanged.
        if (StringUtils.isNullOrEmptyOrNullString(url)) return url
        // Only links on the ServiceUrl.baseUrl host receive the session token and device details.
        if (!isAppHost(url)) return url

        var hashData = ""
        if (url.contains("#")) {
            val tempList = url.split("#")
            hashData = "#" + tempList[1]
            url = tempList[0]
        }
        val params = if (url.contains("?")) "&" else "?"
        url += "${params}user_auth_token=" + SessionManager.getInstance().getSessionString("token") +
                "&version=${AppInfo.versionCode}&device_id=${AppInfo.deviceId}"
        if (!StringUtils.isNullOrEmptyOrNullString(hashData)) {
            url += hashData
        }
        return url
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Options menu participation is declared before the base onCreate runs.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            title = args.getString("title")
            url = args.getString("link")
            // Relative links are prefixed with ServiceUrl.baseUrl; anything starting with "http"
            // (including https) is kept.
            if (url != null && !(url!!.startsWith("http"))) {
                url = ServiceUrl.baseUrl + url
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DisplayHtmlBinding.inflate(inflater, container, false)
        webContentView = binding.webContentView
        progressBar = binding.progressBar
        // A hardware layer is used to render the page.
        webContentView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // no-op click handler on the root view
        binding.root.onClick {

        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // History and cache are cleared again when the fragment is destroyed, including after a
        // normal back exit.
        clearWebState()
    }


    override fun onPause() {
        super.onPause()
        // Pause and resume are passed to the WebView, so page processing stops while the fragment
        // is not in the foreground.
        webContentView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webContentView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar)
        showBackButton()

        // Back-key handling depends on this listener plus the focus requested at the end of this
        // method.
        webContentView.setOnKeyListener(keyListener)
        val settings = webContentView.settings
        settings.javaScriptEnabled = true
        val cookieManager = CookieManager.getInstance()
        // Cookies are cleared before every first load of the view, so the page never starts with
        // cookies from an earlier visit; third-party cookies are then allowed on API 21 or later.
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeAllCookies(null)
            cookieManager.setAcceptThirdPartyCookies(webContentView, true)
        } else {
            cookieManager.removeAllCookie()
            @Suppress("DEPRECATION")
            cookieManager.setAcceptCookie(true)
        }
        webContentView.webChromeClient = chromeClient
        webContentView.webViewClient = webViewClient
        // The URL from arguments is rewritten twice before loading: auth query parameters are
        // added for the app's own host, then noLoader=true is added to the query unless present.
        var data = url
        if (url != null) {
            data = buildAuthUrl(url!!)
        }
        url = data
        // Same noLoader rule as HtmlWebViewClient.loadWithoutLoader, applied after the auth
        // parameters so it goes before any "#" fragment.
        if (url!= null && !url!!.contains("noLoader")) {
            val path = url!!.substringBefore("#")
            val separator = if (path.contains("?")) "&" else "?"
            url = path + separator + "noLoader=true" + url!!.substring(path.length)
        }
        url?.let { webContentView.loadUrl(it) }
        // the auth token is masked before the URL is logged
        CrashLogger.logInfo("Main Url Call " + url?.replace(Regex("user_auth_token=[^&#]*"), "user_auth_token=***"))

        // DOM storage is switched on here, after loadUrl has been called; JavaScript was already
        // enabled above.
        with(webContentView.settings) {
            @SuppressLint("SetJavaScriptEnabled")
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // Focus goes to the WebView so that key presses, including back, reach keyListener.
        webContentView.requestFocus()
    }


}
