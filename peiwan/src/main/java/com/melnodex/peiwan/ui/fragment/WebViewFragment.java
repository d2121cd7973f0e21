/*
 * newInstance stores the address pieces as fragment arguments; when the view is created, the final
 * address is built from them and loaded into a new WebView.
 */
package com.melnodex.peiwan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.http.okhttp.base.SaveData;

/** A web page in a tab: its url, with the user's uid and token when isToken, then params ("&type=2"). */
public class WebViewFragment extends Fragment {

    public static WebViewFragment newInstance(String url, boolean isToken, String params) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        // A null url is stored as an empty string, so the contains check below always gets a
        // string from newInstance.
        args.putString("url", url == null ? "" : url);
        args.putBoolean("isToken", isToken);
        args.putString("params", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        // Without a WebViewClient, link taps would leave for an external browser; with one, they
        // load in this view.
        webView.setWebViewClient(new WebViewClient());
        String url = getArguments().getString("url");
        if (getArguments().getBoolean("isToken")) {
            // Uses "&" when the url already has a query: "page?a=1" becomes
            // "page?a=1&uid=…&token=…", while "page" gets "?uid=…".
            url += (url.contains("?") ? "&" : "?") + "uid=" + SaveData.getInstance().getId() + "&token=" + SaveData.getInstance().getToken();
        }
        webView.loadUrl(url + getArguments().getString("params"));
        return webView;
    }
}
