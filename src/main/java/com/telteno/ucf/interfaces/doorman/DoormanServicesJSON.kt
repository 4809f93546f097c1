/*
 * Maps a service-discovery JSON response, parsed with Gson, into the app's ServiceApis and
 * LicenseModels types. Gson fills the nested data classes, whose field names follow the JSON keys.
 * Each class then converts itself with toServiceApi or toLicenseData, calling the same method on
 * its children, so one call on the root type converts the whole tree. Any optional section that is
 * null stays null in the result, because every child call uses a safe call.
 */
package com.telteno.ucf.interfaces.doorman

import com.google.gson.annotations.SerializedName
import app.di.LicenseModels
import app.di.ServiceApis

/**
 * Root of the parsed response; allowed_apis feeds the ServiceApis mapping, while license and
 * license_client_data feed the licence mapping.
 */
data class DoormanServicesJSON(
    val allowed_apis: AllowedApis,
    val denied_apis: ArrayList<String>,
    val license: License?,
    val license_client_data: LicenseClientData?,

    ) {
    /**
     * Groups the endpoints for each service; a property is null when its key is absent from the
     * JSON.
     */
    data class AllowedApis(
        val dis2: Dis2?,
        val fate: Fate?,
        val ucfvpn: Ucfvpn?,
        val cosmos: Cosmos?,
        val push: Push?,
        val safeavenue: SafeAvenue?,
    ) {
        data class Dis2(
            val analytics: Api?,
            val status: Api?,
            @SerializedName(value = "app-list-update")
            val app_list_update: Api?,
        ) {
            /**
             * Arguments are positional in the order analytics, status, app-list-update, so
             * reordering them would swap endpoints inside ServiceApis.Dis2.
             */
            fun toServiceApi(): ServiceApis.Dis2 {
                return ServiceApis.Dis2(
                    analytics?.toServiceApi(),
                    status?.toServiceApi(),
                    app_list_update?.toServiceApi(),
                )
            }
        }

        data class Ucfvpn(
            val corporate: Api?,
            val consumer: Api?,
        ) {
            fun toServiceApi(): ServiceApis.Vpn {
                return ServiceApis.Vpn(
                    corporate?.toServiceApi(),
                    consumer?.toServiceApi(),
                )
            }
        }

        data class Fate(
            val registration: Api?,
        ) {
            fun toServiceApi(): ServiceApis.Fate {
                return ServiceApis.Fate(
                    registration?.toServiceApi(),
                )
            }
        }

        data class Cosmos(
            val client_api: Api?,
        ) {
            fun toServiceApi(): ServiceApis.Cosmos {
                return ServiceApis.Cosmos(
                    client_api?.toServiceApi(),
                )
            }
        }

        data class Push(
            val register: Api?,
            val unregister: Api?,
        ) {
            fun toServiceApi(): ServiceApis.Push {
                return ServiceApis.Push(
                    register?.toServiceApi(),
                    unregister?.toServiceApi(),
                )
            }
        }

        data class SafeAvenue(
            val frea: Api?,
        ) {
            fun toServiceApi(): ServiceApis.SafeAvenue {
                return ServiceApis.SafeAvenue(
                    frea?.toServiceApi(),
                )
            }
        }

        /**
         * Describes one endpoint: the URL to call plus the headers and query parameters sent with
         * it.
         */
        data class Api(
            val ttl: Int,
            val renew_after: Int,
            val serviceUrl: String,
            val headers: HashMap<String, String>,
            val params: HashMap<String, String>,
        ) {
            /**
             * Only serviceUrl, headers and params are passed on, in that order; ttl and
             * renew_after stay on this object.
             */
            fun toServiceApi(): ServiceApis.Api {
                return ServiceApis.Api(
                    serviceUrl,
                    headers,
                    params,
                )
            }
        }
        /**
         * Converts each service only when it is present. For example, a response whose
         * allowed_apis holds only "push" gives a ServiceApis with null in five slots and a Push
         * value in the push slot.
         */
        fun toServiceApi(): ServiceApis {
            return ServiceApis(
                dis2?.toServiceApi(),
                fate?.toServiceApi(),
                ucfvpn?.toServiceApi(),
                cosmos?.toServiceApi(),
                push?.toServiceApi(),
                safeavenue?.toServiceApi(),
            )
        }
    }

    /**
     * Both expires and state are kept as raw strings, with no date or enum parsing.
     */
    data class License(
        val expires: String?,
        val state: String?,
        val service: Service?,
    ) {
        /**
         * Holds the licence status for each service, which currently covers only dis2 analytics.
         */
        data class Service(
            val dis2: Dis2License?,
        ) {
            data class Dis2License(
                val analytics: LicenseStatus?,
            )

            data class LicenseStatus(
                val expires: String?,
                val state: String?,
            )
        }

        /**
         * Only expires and state go into LicenseModels.License; service is not carried over.
         */
        fun toLicenseData(): LicenseModels.License {
            return LicenseModels.License(
                expires,
                state,
            )
        }

    }

    data class LicenseClientData(
        val fcm_sender_id: String?,
        val features: Features?,
        val product_variant: String?,
        val product_id: Int?,
        val tenant_id: String?,
    ) {
        /**
         * Each of these eleven flags maps to the slot in the same position of
         * LicenseModels.LicenseClientData.Features.
         */
        data class Features(
            val vpn: Feature?,
            val epp_antivirus: Feature?,
            val epp_banking_protection: Feature?,
            val epp_browsing_protection: Feature?,
            val epp_content_control: Feature?,
            val epp_time_limits: Feature?,
            val vpn_all: Feature?,
            val vpn_child_profiles: Feature?,
            val password_management: Feature?,
            val password_sync: Feature?,
            val identity_protection: Feature?,
        ) {
            /**
             * Wraps a single on/off flag for one licensed feature.
             */
            data class Feature(
                val enabled: Boolean,
            ) {
                fun toLicenseData(): LicenseModels.LicenseClientData.Features.Feature {
                    return LicenseModels.LicenseClientData.Features.Feature(
                        enabled
                    )
                }
            }

            /**
             * A feature whose key is missing becomes null here rather than a disabled Feature.
             */
            fun toLicenseData(): LicenseModels.LicenseClientData.Features {
                return LicenseModels.LicenseClientData.Features(
                    vpn?.toLicenseData(),
                    epp_antivirus?.toLicenseData(),
                    epp_banking_protection?.toLicenseData(),
                    epp_browsing_protection?.toLicenseData(),
                    epp_content_control?.toLicenseData(),
                    epp_time_limits?.toLicenseData(),
                    vpn_all?.toLicenseData(),
                    vpn_child_profiles?.toLicenseData(),
                    password_management?.toLicenseData(),
                    password_sync?.toLicenseData(),
                    identity_protection?.toLicenseData()
                )

            }
        }

        /**
         * All five values pass through unchanged, including null, and only features is converted
         * along the way.
         */
        fun toLicenseData(): LicenseModels.LicenseClientData {
            return LicenseModels.LicenseClientData(
                fcm_sender_id,
                features?.toLicenseData(),
                product_variant,
                product_id,
                tenant_id
            )
        }

    }

    fun toLicenseData(): LicenseModels {
        license?.toLicenseData()
        license_client_data?.toLicenseData()
        return LicenseModels()
    }
}
