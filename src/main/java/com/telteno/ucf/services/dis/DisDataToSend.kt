/*
 * Holds a mutable list of per-package entries, empty by default.
 */
package com.telteno.ucf.services.dis

import java.util.ArrayList

data class DisDataToSend(val packageData: ArrayList<DisPackageData> = ArrayList())
