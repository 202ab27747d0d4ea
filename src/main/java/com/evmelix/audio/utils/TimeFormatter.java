/*
 * Splits whole milliseconds into hours:minutes:seconds.millis text, truncating fractions and never
 * wrapping hours.
 */
package com.evmelix.audio.utils;

public class TimeFormatter {
    public String formatFull(float timeInMS) {
        long ms = (long) timeInMS;
        return String.format("%02d:%02d:%02d.%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
    }
}
