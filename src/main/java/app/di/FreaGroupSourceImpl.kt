package app.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.telteno.ucf.pedestal.interfaces.frea.ChildDetails
import com.telteno.ucf.pedestal.interfaces.frea.FreaException
import com.telteno.ucf.pedestal.interfaces.frea.FreaGroupData
import kotlin.jvm.internal.Ref
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The user's family group as the family group service (FREA, GraphQL, Apollo 2) holds it: the group,
 * its subscriptions, members, children and devices (GetUserProfileUuidsQuery), with the children's
 * names and avatars (GetChildUserProfilesDetailsQuery). Built by FreaGroupSourceFactory; the service
 * is reached at the address FreaSettings holds. The last group stays in memory and is reused while it
 * is younger than FreaGroupData.CACHE_STALE_DURATION.
 */
class FreaGroupSourceImpl(
    private val retryPolicies: ResultFactory,
    private val settings: FreaSettings,
    private val clock: Clock2,
    private val tracking: EventTracker,
    private val productId: String,
    private val productVariant: String,
    private val apiKey: String,
    private val callbackRegistry: CallbackRegistry?,
    private val userAgentBuilder: UserAgentBuilder,
    private var apolloClientFactory: ApolloClientFactory?,
) : FreaGroupSource {

    private val loading = MutableLiveData(false)
    private val groupData = MutableLiveData<FreaGroupData>()
    private var groupId: String? = null

    init {
        // A new address from the sign-in service: the next load builds a client for it.
        settings.addListener { apolloClientFactory = null }
    }

    /** True while the group is being loaded from the service. */
    override fun observeEnabled(): LiveData<Boolean> = loading

    override fun getGroupData(): LiveData<FreaGroupData> = groupData

    override fun setGroupId(groupId: String) {
        this.groupId = groupId
    }

    override fun reload() {
        loadGroups(true, false)
    }

    override fun refresh() {
        loadGroups(false, false)
    }

    /**
     * The group: the one in memory while it is fresh, unless forceRefresh; else loaded from the
     * service. The answer is posted to the returned LiveData (Failure when the service can't be had).
     */
    override fun loadGroups(forceRefresh: Boolean, trackError: Boolean): LiveData<Result<FreaGroupData>> {
        val result = MutableLiveData<Result<FreaGroupData>>()
        val cached = groupData.value
        if (!forceRefresh && cached != null &&
            clock.date.time - cached.timestamp.time < FreaGroupData.CACHE_STALE_DURATION
        ) {
            result.value = Result.Success(cached)
            return result
        }
        loading.value = true
        val done: (Result<FreaGroupData>) -> Unit = { answer ->
            if (answer is Result.Success<*>) {
                groupData.postValue(answer.data as FreaGroupData)
            }
            loading.postValue(false)
            result.postValue(answer)
        }
        val failed: (Exception) -> Unit = { exception ->
            val failure = Ref.ObjectRef<Result<FreaGroupData>>()
            FreaGroupFailureRecorder(failure).invoke(exception)
            done(failure.element)
        }
        // The load's time stamp, read here: the clock must be asked on the main thread.
        val loadedAt = clock.date
        val client = apolloClient()
        if (client == null) {
            failed(IllegalStateException("No family group service address or no sign-in"))
            return result
        }
        execute(client, GetUserProfileUuidsQuery(), { data: GetUserProfileUuidsQuery.GetGroupData?, _ ->
            val group = data?.getGroup
            if (group == null) {
                failed(IllegalStateException("No group in the answer"))
            } else {
                val freaGroup = groupOf(group, loadedAt)
                if (freaGroup.children.isEmpty()) {
                    done(Result.Success(freaGroup))
                } else {
                    val children = mutableListOf<ChildDetails>()
                    val mapper = ChildDetailsMapper(children, this)
                    execute(client, GetChildUserProfilesDetailsQuery(freaGroup.children.keys.toList()),
                        { details: GetChildUserProfilesDetailsQuery.Data?, response ->
                            mapper.invoke(details, response)
                            ChildSyncContinuation(done, freaGroup).invoke(children)
                        }, failed)
                }
            }
        }, failed)
        return result
    }

    private fun apolloClient(): ApolloClientFactory? {
        apolloClientFactory?.let { return it }
        val url = settings.serviceUrl
        // Its requests carry the account's CCR session: before a sign-in there is none to build (as CosmosWorker and
        // AvenueWorker ask hasCredentials() before theirs).
        if (url.isNullOrEmpty() || callbackRegistry?.hasCredentials() == false) return null
        return ApolloClientFactory(url, callbackRegistry, userAgentBuilder, HashMap(settings.headers), null)
            .also { apolloClientFactory = it }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> execute(
        factory: ApolloClientFactory,
        query: Query<*, *, *>,
        onData: (T?, Any?) -> Unit,
        onError: (Exception) -> Unit,
    ) {
        factory.apolloClient.query(query as Query<Operation.Data, Any, Operation.Variables>)
            .enqueue(object : ApolloCall.Callback<Any>() {
                override fun onResponse(response: Response<Any>) {
                    val data = response.data
                    if (data == null && response.hasErrors()) {
                        onError(FreaException(response.errors!!.map {
                            FreaError(FreaError.ErrorCode.GENERIC_ERROR, 0, it.message)
                        }))
                    } else {
                        onData(data as T?, response)
                    }
                }

                override fun onFailure(e: ApolloException) {
                    onError(e)
                }
            })
    }

    private fun groupOf(group: GetUserProfileUuidsQuery.GetGroup, loadedAt: Date): FreaGroupData {
        val devices = group.devices.orEmpty().associate { device ->
            (device.deviceUuid ?: fieldMissing("Device.deviceUuid")) to FreaGroupData.Device(
                enumOf(device.deviceTypeCode, FreaGroupData.Device.DeviceType.UNKNOWN),
                device.deviceName ?: "",
                enumOf(device.security?.status, FreaGroupData.Device.DeviceStatus.UNKNOWN),
            )
        }
        fun devicesOf(uuids: List<String>?) = uuids.orEmpty().mapNotNull { uuid -> devices[uuid]?.let { uuid to it } }.toMap()
        val security = group.subscription?.security
        val password = group.subscription?.password
        val operatorConfig = group.operatorConfig
        return FreaGroupData(
            group.ownerUuid ?: fieldMissing("GetGroup.ownerUuid"),
            FreaGroupData.MyUuids(
                enumOf(group.myUuids?.type, FreaGroupData.MyUuids.ProfileType.UNKNOWN),
                group.myUuids?.userUuid,
                group.myUuids?.profileUuid,
            ),
            FreaGroupData.SecuritySubscription(
                security?.trial ?: false,
                security?.vpnFeature ?: false,
                security?.licenseSize ?: 0,
                security?.remainingLicenseSize ?: 0,
                enumOf(security?.status, FreaGroupData.LicenseStatus.UNKNOWN),
                security?.daysLeft,
                dateOf(security?.expiryDate),
                enumOf(security?.defaultAction, FreaGroupData.DefaultAction.UNKNOWN),
                security?.actionUrls?.purchaseUrl ?: "",
                security?.actionUrls?.helpUrl ?: "",
                security?.upsell?.vpn ?: false,
            ),
            FreaGroupData.PasswordSubscription(
                password?.trial ?: false,
                password?.licenseSize ?: 0,
                password?.remainingLicenseSize ?: 0,
                password?.idpFeature ?: false,
                enumOf(password?.status, FreaGroupData.LicenseStatus.UNKNOWN),
                password?.daysLeft,
                dateOf(password?.expiryDate),
                enumOf(password?.defaultAction, FreaGroupData.DefaultAction.UNKNOWN),
                password?.actionUrls?.purchaseUrl ?: "",
                password?.actionUrls?.helpUrl ?: "",
            ),
            group.members.orEmpty().associate { member ->
                (member.userUuid ?: member.profileUuid ?: fieldMissing("Member.userUuid")) to
                    FreaGroupData.Member(member.profileUuid, devicesOf(member.deviceUuids), null)
            },
            group.children.orEmpty().associate { child ->
                (child.profileUuid ?: fieldMissing("Child.profileUuid")) to
                    FreaGroupData.Child(devicesOf(child.deviceUuids), null)
            },
            devices,
            operatorConfig?.familyRulesConfig?.let {
                FreaGroupData.OperatorConfig(FreaGroupData.FamilyRulesConfig(it.enabled ?: false))
            },
            loadedAt,
            operatorConfig?.usingFsIdp ?: false,
        )
    }

    private inline fun <reified E : Enum<E>> enumOf(name: String?, unknown: E): E =
        enumValues<E>().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: unknown

    private fun dateOf(value: String?): Date? {
        if (value == null) return null
        return try {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(value)
        } catch (e: ParseException) {
            null
        }
    }

    companion object {
        /** A field the service left out: logged, and read as empty. */
        @JvmStatic
        fun fieldMissing(field: String): String {
            LogFileWriter.log("FreaGroupSource", "field missing in the group answer: $field", true)
            return ""
        }
    }
}
