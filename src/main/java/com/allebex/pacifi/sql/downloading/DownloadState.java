/*
 * Outcomes a download can end with: success or one of two failure kinds.
 */
package com.allebex.pacifi.sql.downloading;

public enum DownloadState {
    SUCCESS,
    FAILURE_NOT_DEFINED,
    FAILURE_DISCONNECT ;
}
