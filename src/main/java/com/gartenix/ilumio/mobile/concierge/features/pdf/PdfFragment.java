/*
 * Downloads a PDF from a URL into the app cache and shows it page by page in a PDFViewPager.
 * onViewCreated shows the loader, clears the PDF cache and starts the download with this fragment
 * as the listener. The library then calls back onSuccess or onFailure, which hide the loader and
 * either attach a pager adapter or show the empty text. If starting the download throws, an error
 * dialog targeted at this fragment opens, and its dismissal arrives in onActivityResult, which
 * leaves the screen. The adapter built on success is closed when the view is destroyed.
 */
package com.gartenix.ilumio.mobile.concierge.features.pdf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.utils.FileUtils;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;

import java.io.File;
import java.io.FileNotFoundException;

import timber.log.Timber;

public class PdfFragment extends BaseFragment implements DownloadFile.Listener {

    private final String TAG = this.getClass().getName();

    /**
     * Argument key for the URL; newInstance writes it and loadFragmentArguments reads it back.
     */
    private static final String URL_KEY = "PdfFragment::Url";

    // Request code used for the "no PDF" error dialog
    private static final int NO_PDF_REQUEST_CODE = 733;

    private String url;

    @BindView(R.id.navigation_pdf)
    NavigationView navigationView;
    @BindView(R.id.pdfviewpager)
    PDFViewPager pdfViewPager;
    @BindView(R.id.textview_empty_pdf)
    TextView emptyTextView;

    /**
     * Created only in onSuccess and closed in onDestroyView; it stays null if the download never
     * succeeded.
     */
    private UpdatedPDFPagerAdapter pdfPagerAdapter;

    /**
     * Taken from the shared Singleton in the constructor, so it is set even for fragments the
     * system re-creates through the no-argument constructor.
     */
    private AnalyticsService analyticsService;

    public PdfFragment() {
        analyticsService = Singleton.analyticsService();
    }

    public static PdfFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        PdfFragment fragment = new PdfFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments(Bundle arguments) {
        super.loadFragmentArguments(arguments);
        url = arguments.getString(URL_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pdf;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigationView.setNavigationAction(this);
        // The loader is shown before the download starts, and both download callbacks hide it. The
        // cache is cleared before the new file is requested.
        showLoader();
        clearCache();
        downloadPdf();
    }

    protected void clearCache() {
        FileUtils.clearPdfCache(getContext().getApplicationContext());
    }

    private void downloadPdf() {
        if (getContext() != null && getContext().getApplicationContext() != null) {
            try {
                // new Handler() binds to the looper of the calling thread, which here is the
                // thread running onViewCreated.
                DownloadFile downloadFile = new DownloadFileUrlConnectionImpl(getContext().getApplicationContext(), new Handler(), this);
                downloadFile.download(url, getPdfDestinationPath());
            } catch (Exception e) {
                Timber.e("PDF downloading error, url: " + url);
                e.printStackTrace();
                PdfErrorDialog noPdfDialog = PdfErrorDialog.newInstance(getContext());
                noPdfDialog.setTargetFragment(PdfFragment.this, NO_PDF_REQUEST_CODE);
                showDialog(noPdfDialog);
            }
        } else {
            // Without an application context the failure path runs with a generic exception, so
            // the empty text shows the layout's default text.
            onFailure(new Exception("context is null"));
        }
    }

    private String getPdfDestinationPath() {
        // Example: the file is placed at the absolute path of FileUtils.getPdfFilePath(url)
        // resolved inside FileUtils.getCacheDir.
        return new File(FileUtils.getCacheDir(getContext().getApplicationContext()), FileUtils.getPdfFilePath(url)).getAbsolutePath();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The download callback can arrive after the fragment has left its activity or lost its
        // view. In that case the result is dropped.
        if (getActivity() == null) {
            return;
        }
        // The loader is hidden before the view check, so it is still hidden when the view is gone.
        hideLoader();
        if (getView() == null) {
            return;
        }
        // The analytics event fires only when the pager can actually be filled.
        analyticsService.pdfDisplayed(url);
        pdfPagerAdapter = new UpdatedPDFPagerAdapter(getContext(), FileUtils.getPdfFilePath(url));
        pdfViewPager.setAdapter(pdfPagerAdapter);
    }

    @Override
    public void onFailure(Exception e) {
        Timber.e(e);
        // As in onSuccess, the loader is hidden even when there is no view left to update.
        hideLoader();
        if (getView() == null) {
            return;
        }
        emptyTextView.setVisibility(View.VISIBLE);
        pdfViewPager.setVisibility(View.GONE);

        // Only a FileNotFoundException replaces the empty text; any other exception keeps the
        // layout's text.
        if (e instanceof FileNotFoundException) {
            handleFileNotFoundException();
        }
    }

    private void handleFileNotFoundException() {
        String emptyPDFText = getString(R.string.global_pdf_file_not_found_error);
        emptyTextView.setText(emptyPDFText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        closePdfAdapter();
    }

    private void closePdfAdapter() {
        if (pdfPagerAdapter != null) {
            try {
                pdfPagerAdapter.close();
            } catch (Throwable ex) {
                Timber.e(ex);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the error dialog's request code with CLOSE_RESULT triggers back navigation; all
        // other results are ignored.
        if (requestCode == NO_PDF_REQUEST_CODE && resultCode == PdfErrorDialog.CLOSE_RESULT) {
            getBaseActivity().onBackPressed();
        }
    }
}
