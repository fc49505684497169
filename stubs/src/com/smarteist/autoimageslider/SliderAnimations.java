// Stand-in for com.github.smarteist:autoimageslider (not served by the registry).
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION, FADETRANSFORMATION, DEPTHTRANSFORMATION, CUBEINROTATIONTRANSFORMATION
}
