package app.di

import android.content.Intent
import android.net.Uri
import com.telteno.ufo.util.FileUtility
import java.io.File
import java.util.ArrayList

class IntentBuilderTask(private val installer: ContextRef,
                        private val files: List<File>,
                        private val labels: List<String>) : Runnable {

    private fun buildIntents(
        intentBuilders: ArrayList<Intent>,
        splitWrappers: ArrayList<String>
    ) {
        for (file in files) {
            val fileName = FileUtility.getFileName(file)
            val uri = Uri.fromFile(file)
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(
                    uri,
                    installer.context.contentResolver.getType(
                        uri
                    ))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val name = fileName.split("\\.config\\.".toRegex(), 2).toTypedArray()[0]
            intent.putExtra(INTENT_EXTRA_MODULE_NAME, name)
            intent.putExtra(INTENT_EXTRA_SPLIT_ID, fileName)
            intentBuilders.add(intent)

            val split = FileUtility.getFileName(file).split("\\.config\\.".toRegex(), 2).toTypedArray()[0]
            splitWrappers.add(split)
        }
    }

    override fun run() {
        // Create an intent for each module that needs to be installed
        val intentBuilders = ArrayList<Intent>()
        val splitWrappers = ArrayList<String>()
        buildIntents(intentBuilders, splitWrappers)

        installer.listenerRef.get()?.let {
            val sessionId = it.getSessionId()
            installer.executor.execute(
                SplitInstaller.InstallTask(
                    installer,
                    sessionId,
                    intentBuilders,
                    splitWrappers,
                    labels
                )
            )
        }
    }

    companion object {
        private const val INTENT_EXTRA_MODULE_NAME = "module_name"
        private const val INTENT_EXTRA_SPLIT_ID = "split_id"
    }
}
