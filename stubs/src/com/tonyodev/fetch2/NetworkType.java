// Stand-in for Fetch2's NetworkType (the library is not served by the registry).
package com.tonyodev.fetch2;

public enum NetworkType {
    ALL
}
