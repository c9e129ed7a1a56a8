// Stand-in for the vimedia core SDK's com.vimedia.core.kinetic.api.Constant (the SDK can't be had
// here): the config kinds and result codes its config callbacks report.
package com.vimedia.core.kinetic.api;

public class Constant {

    public enum CFGTYPE {
        CTYPE_MM,
        CTYPE_AD,
        CTYPE_XYX,
        CTYPE_GAME
    }

    public enum CFGCODE {
        SUCCESS,
        FAIL
    }
}
