package com.gartenix.ilumio.mobile.concierge.features.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.FileProvider
import com.gartenix.ilumio.mobile.concierge.event.dialog.CommonDialogEvent
import com.gartenix.ilumio.mobile.concierge.utils.FileUtils
import com.gartenix.ilumio.mobile.concierge.utils.NetworkUtils
import com.gartenix.ilumio.mobile.concierge.view.doorlock.DialogNoNetwork
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.io.IOException

open abstract class JavascriptWebViewBaseFragment : WebViewBaseFragment() {
    /**
     * Pending chooser answer, held from onShowFileChooser until the camera result or a failed
     * start. Each path that answers it also clears it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set only once the photo file exists, so a non-null value means the camera had a target to
     * write to.
     */
    private var currentPhotoPath: String? = null


    override fun initWebView() {
        super.initWebView()

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            // File URLs may not read other files or content from other origins.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                if (isCameraRequest(fileChooserParams, fileChooserParams.acceptTypes)) {
                    this@JavascriptWebViewBaseFragment.filePathCallback = filePathCallback

                    takePhoto()

                    // Returning true tells the WebView that this fragment will answer
                    // filePathCallback itself.
                    return true
                }

                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // currentPhotoPath is set only after the photo file was created. Other request codes leave
        // both fields as they are.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK && currentPhotoPath != null) {
            // The page receives a one-element array holding the file Uri of the captured photo.
            filePathCallback?.run {
                File(currentPhotoPath!!).let { file ->
                    Uri.fromFile(file).let { uri ->
                        onReceiveValue(arrayOf(uri))
                    }
                }
            }

            filePathCallback = null
            currentPhotoPath = null
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
            currentPhotoPath = null
        }
    }

    override fun loadUrl(url: String) {
        // context!! throws if the fragment is not attached.
        if (NetworkUtils.isNetworkOn(context!!)) {
            super.loadUrl(url)
        } else {
            hideLoader()
            showDialog(DialogNoNetwork.newInstance())
        }
    }

    /**
     * EventBus calls this for CommonDialogEvent.Dismiss while the fragment is registered, and the
     * screen is then left through the activity's back handling.
     */
    @Subscribe
    fun onDissmissDialog(event: CommonDialogEvent.Dismiss) {
        baseActivity.onBackPressed()
    }

    private fun isCameraRequest(fileChooserParams: WebChromeClient.FileChooserParams, acceptTypes: Array<String>) =
            acceptTypes.contains("image/*") && fileChooserParams.isCaptureEnabled

    private fun takePhoto() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // This only proceeds when some app can handle the capture intent. Otherwise it falls to
        // the null answer below.
        if (takePictureIntent.resolveActivity(context!!.packageManager) != null) {
            val photoFile = preparePhotoFile()

            photoFile?.let {
                // The authority is the package name plus ".provider", and it has to match the
                // app's FileProvider declaration for the Uri to be built.
                val photoURI = FileProvider.getUriForFile(context!!,
                                                         "${context!!.packageName}.provider",
                                                         photoFile)

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO)
                // Returning here skips the null answer, leaving the callback pending until
                // onActivityResult.
                return
            }
        }

        // Nothing was started, so the pending chooser request is answered with no file.
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
    }

    /**
     * An IOException gives null, and currentPhotoPath stays unchanged, so takePhoto answers the
     * chooser with no file.
     */
    private fun preparePhotoFile(): File? = try {
        FileUtils.createImageFile(context!!).apply {
            currentPhotoPath = absolutePath
        }
    } catch (ex: IOException) {
        null
    }

    companion object {
        /**
         * onActivityResult checks for this code to tell the camera result apart from others.
         */
        private const val REQUEST_TAKE_PHOTO = 1
    }
}
