package com.brabetor.core.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Milliseconds to whole seconds. */
fun Long.toSeconds(): Long = this / 1000

/** This time in milliseconds, formatted with pattern in the default time zone. */
fun Long.formatDate(pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(Date(this))
