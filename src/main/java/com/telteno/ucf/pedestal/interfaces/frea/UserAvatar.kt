/*
 * Describes one avatar by its id, SVG and PNG URLs and background colour.
 */
package com.telteno.ucf.pedestal.interfaces.frea

data class UserAvatar(
    val avatarId: String,
    val svgUrl: String,
    val pngUrl: String,
    val backgroundColor: String
)
