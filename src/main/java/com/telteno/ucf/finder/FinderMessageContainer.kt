/*
 * Groups finder messages into one immutable value passed as a whole.
 */
package com.telteno.ucf.finder

data class FinderMessageContainer(
    val messages: List<FinderMessage>)
