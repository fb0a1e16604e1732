/*
 * Helpers for the app cache directory and image files. They name and clear cached PDFs, write a
 * Bitmap to a file as JPEG, and create uniquely named picture files in app-specific external
 * storage.
 */
package com.gartenix.ilumio.mobile.concierge.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment

import es.voghdev.pdfviewpager.library.util.FileUtil

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import timber.log.Timber

object FileUtils {
    private const val PDF_NAME = "pdf"

    @JvmStatic
    fun getPdfFilePath(url: String?): String {
        // Returns only the file name that the PDF viewer library extracts from the URL, not a path
        // inside any directory.
        return FileUtil.extractFileNameFromURL(url)
    }

    @JvmStatic
    fun getCacheDir(appContext: Context): File {
        return appContext.cacheDir
    }

    fun getCacheFile(appContext:Context, fileName:String):File{
        return File(getCacheDir(appContext),fileName)
    }

    @JvmStatic
    fun clearPdfCache(applicationContext: Context) {
        val cacheDir = getCacheDir(applicationContext)
        val listOfFiles = cacheDir.list()
        for (i in listOfFiles.indices) {
            // Deletes every cache entry whose name contains "pdf" anywhere, such as "report.pdf"
            // or "pdfdata". The result of each delete is ignored.
            if (listOfFiles[i].contains(PDF_NAME)) {
                File(cacheDir, listOfFiles[i]).delete()
            }
        }
    }

    fun saveBitmapToCache(bitmap: Bitmap, outFile: File): File {
        try {
            outFile.outputStream().use {
                // Uses quality 90 on JPEG's 0–100 scale. The use block closes the stream even if
                // compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            return outFile
        } catch (e: IOException) {
            Timber.e(e)
            // The IOException is logged and then rethrown wrapped in a plain Exception, so a
            // caller that catches only IOException will not catch it.
            throw Exception("Unable to save bitmap to cache location", e)
        }
    }

    @Throws(IOException::class)
    fun createImageFile(context: Context): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // getExternalFilesDir may return null when storage is unavailable, and createTempFile then
        // uses the default temporary directory.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a random part between prefix and suffix, giving names like
        // JPEG_<timestamp>_<random>.jpg. Two calls in the same second therefore still get distinct
        // files.
        return File.createTempFile(
                "JPEG_${timeStamp}_", /* prefix */
                ".jpg", /* suffix */
                storageDir /* directory */
        )
    }
}
