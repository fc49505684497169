// Stand-in for Fetch2's Priority (the library is not served by the registry): higher ones start first.
package com.tonyodev.fetch2;

public enum Priority {
    LOW, NORMAL, HIGH
}
