/*
 * Displays a web page inside the fragment, with the title and URL passed in the arguments bundle
 * by newInstance. onCreateView inflates the layout and binds the views. It then lets the
 * navigation controller set up the toolbar, enables JavaScript and starts the load. getTitle reads
 * the same bundle for the toolbar text.
 */
package jalsalin.com.stockmarketsimulator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import jalsalin.com.stockmarketsimulator.R;
import jalsalin.com.stockmarketsimulator.common.ITitle;
import jalsalin.com.stockmarketsimulator.common.NavigationController;

/**
 * Shows a web page (a news article) with its title in the toolbar. The progress bar stays until
 * the page has finished loading.
 */
public class WebViewFragment extends BaseFragment implements ITitle {
    private static final String TITLE = "title";
    private static final String URL = "url";

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.loading_progress)
    ProgressBar loadingProgress;
    Unbinder unbinder;
    @Inject
    NavigationController mNav;

    /**
     * Arguments are kept when the system recreates the fragment, so the title and URL are still
     * there after a rebuild.
     */
    public static WebViewFragment newInstance(String title, String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after binding; the controller is passed this fragment, which supplies the toolbar
        // text through getTitle.
        mNav.managementToolbar(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a client set, links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The client can fire after onDestroyView has unbound the views, when
                // loadingProgress is null; the check skips that case.
                if (loadingProgress != null) {
                    loadingProgress.setVisibility(View.GONE);
                }
            }
        });
        webView.loadUrl(getArguments().getString(URL));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so they do not outlive the view.
        unbinder.unbind();
    }

    @Override
    public String getTitle() {
        return getArguments().getString(TITLE);
    }
}
