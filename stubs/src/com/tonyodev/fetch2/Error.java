// Stand-in for Fetch2's Error (the library is not served by the registry): why a download failed.
package com.tonyodev.fetch2;

/**
 * The real Fetch2 Error enum has many more values.
 */
public enum Error {
    NONE, REQUEST_NOT_SUCCESSFUL, UNKNOWN_IO_ERROR
}
