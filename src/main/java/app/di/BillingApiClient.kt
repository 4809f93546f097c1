/*
 * Fetches a product catalog and submits purchase receipts to an HTTP billing server, decoding JSON
 * replies with Gson. Both public calls hand a path under baseUrl and appId to post, which runs on
 * Dispatchers.IO. post repeats the request while the server answers 503 or a mapped
 * unreachable-service code and the loop condition allows, then returns the body of a 200 reply or
 * throws IAPsException. baseUrl and appId must be set before either call; uuid is optional.
 */
package app.di

import com.google.gson.Gson
import android.content.Context
import android.os.storage.StorageManager
import androidx.recyclerview.R
import com.telteno.billing.IAPsException
import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

@Suppress("BlockingMethodInNonBlockingContext")
class BillingApiClient private constructor(
    private val retryPolicyFactory: R.aux
) : ProductSource {
    constructor() : this(R.aux())

    /**
     * Both default to empty and form the URL prefix "$baseUrl/$appId", so baseUrl "B" and appId
     * "A" send a product fetch to "B/A/product/".
     */
    override var baseUrl = ""
    override var appId = ""
    /**
     * When null, no query is added to a fetch and the purchase identification carries a null uuid.
     */
    override var uuid: String? = null

    override suspend fun fetchProducts(): Map<String, ProductJson> {
        // With uuid "a b" the query becomes "?uuid=a+b", which post places after the trailing
        // slash as "product/?uuid=a+b".
        val uuidParam = uuid?.let { "?uuid=${URLEncoder.encode(it, "UTF-8")}" } ?: ""
        val response = try {
            // A null body means post never sets a request method, so HttpsURLConnection sends its
            // default GET.
            Gson().fromJson(post("product", null, uuidParam), ProductResponse::class.java)
        } catch (e: JsonSyntaxException) {
            // catch parse errors and throw with correct error code
            throw IAPsException(IapErrorCode.INVALID_JSON, "server response invalid JSON structure")
        }
        return response.products
    }

    override suspend fun purchase(
        productId: String?,
        userId: String?,
        transactionId: String?,
        receipt: String?
    ): PurchaseReceipt {
        // The request nests user id and uuid under the identification and transaction id and
        // receipt under the data.
        val id = PurchaseRequestIdentification(userId, uuid)
        val data = PurchaseRequestData(transactionId, receipt)
        val request = PurchaseRequest(productId, id, data)
        val response = try {
            Gson().fromJson(post("purchase", request), PurchaseReceipt::class.java)
        } catch (e: JsonSyntaxException) {
            throw IAPsException(IapErrorCode.INVALID_JSON, "server response invalid JSON structure")
        }
        return response
    }

    @Throws(IAPsException::class)
    @Suppress("NestedBlockDepth")
    private suspend fun post(path: String, body: Any?, query: String? = null): String = withContext(Dispatchers.IO) {
        // The url always ends with a slash after the path, and a null query adds nothing after it.
        val baseUrl = "$baseUrl/$appId"
        val url = "$baseUrl/$path/${query ?: ""}"
        val retryPolicy = R.`if`()

        // Before the first attempt there is no connection, so the disconnect call in the loop
        // throws UninitializedPropertyAccessException, which is caught.
        lateinit var connection: HttpsURLConnection
        var responseCode = 0
        var errorContainer: ErrorContainer? = null

        do {
            try {
                // called on every retry to close the previous connection
                try {
                    connection.disconnect()
                } catch (e: UninitializedPropertyAccessException) {
                    // catch exception for the first attempt
                }

                // will throw IOException on network error
                connection = (URL(url).openConnection() as HttpsURLConnection)

                if (body != null) {
                    connection.setRequestProperty("Content-Type", "application/json")

                    connection.requestMethod = "POST"
                    connection.doOutput = true

                    // copy body in the output stream
                    val output = connection.outputStream
                    val request = body.toJson().toByteArray(Charsets.UTF_8)
                    output.write(request)
                }

                // Reading responseCode sends the request; it is -1 when the reply is not valid
                // HTTP.
                responseCode = connection.responseCode
                // On success the error stream is null, so errorContainer becomes null and no error
                // code is mapped.
                val errorText = connection.errorStream?.readAll()
                errorContainer = errorText?.fromJson<ErrorContainer>()
            } catch (e: IOException) {
                throw e
            }

            // the error code is only looked up when the response code is not 503
            val retryErrorCode = if (responseCode == 503) {
                null
            } else {
                // A server code missing from codeMap() yields null.
                // A missing error object yields null and no retry.
                errorContainer?.error?.code?.let { IapErrorCode.codeMap()[it] }
            }

            // if retry is not needed, the do-while loop will end
            val shouldRetry =
                responseCode == 503 ||
                        retryErrorCode == IapErrorCode.APP_STORE_UNREACHABLE ||
                        retryErrorCode == IapErrorCode.PROVISIONING_SERVICE_UNREACHABLE
        } while (shouldRetry && retryPolicy.stopServiceToken())

        // After the loop, connection and responseCode hold the last attempt.
        when (responseCode) {
            200 -> {
                // A 200 reply with no input stream yields an empty string.
                val text = connection.inputStream?.readAll() ?: ""
                connection.disconnect()
                return@withContext text
            }

            -1 -> throw IAPsException(IapErrorCode.INVALID_HTTP_RESPONSE, "server response is not valid HTTP, please check endpoint URL")

            else -> {
                try {
                    val text = connection.errorStream?.readAll()
                    // If this read gives null, the container parsed inside the loop is kept.
                    errorContainer = text?.fromJson<ErrorContainer>() ?: errorContainer
                    val errorCode = errorContainer?.error?.code?.let { IapErrorCode.codeMap()[it] }
                    val message = errorContainer?.error?.message
                    // A server code missing from codeMap() throws with a null error code, and a
                    // JsonSyntaxException from parsing is rethrown as INVALID_JSON.
                    throw IAPsException(errorCode, message)
                } catch (e: JsonSyntaxException) {
                    // throw JSON parse errors with the expected error code
                    throw IAPsException(
                        IapErrorCode.INVALID_JSON, "server response invalid JSON structure"
                    )
                }
            }
        }
    }

}
