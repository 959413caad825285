/*
 * Supplies a fixed list of name strings through a parameterless function object, so callers can
 * write JlDevices() instead of invoke(). The list literal is the only data, and the object holds
 * no state between calls.
 */
package com.telnevio.smartv3.ble

/**
 * Sharing the function type () -> ArrayList<String> with RealteDevices and RealteSmaDevices lets
 * any of the three be passed where such a supplier is expected.
 */
internal object JlDevices : () -> ArrayList<String> {
    /**
     * arrayListOf builds a new ArrayList on each call, so changing a returned list never affects
     * what later calls return.
     */
    override fun invoke(): ArrayList<String> {
        // Order matches the literal. Nothing here trims or folds case, so "A8 ultra" and "A8
        // Ultra", or "Motive 5pro" and "Motive 5 pro", stay separate elements. "CJ08", "F13" and
        // "G3" also occur in RealteDevices.
        return arrayListOf(
            "AM01J", "ProWatch-M18", "MetaNebulas", "AM01S", "KRONOS ULTIMATE", "SEEKEN GRAVITY 2",
            "beatXP Unbound Neo", "HK27", "GRC_CLASSIC", "alt GOAT_Phone", "alt GOAT_ Phone",
            "R9J", "F13B", "Edyson", "smart time", "Kronos X4", "F6 Pro",
            "IS08", "FM U", "F3 Plus", "JETE-FR11", "JETE-FR12", "A7", "A8",
            "Air8", "YH08", "HY-J05", "YH12", "X7", "S80 PRO", "Shaaimu Evolve",
            "TRXF-001", "HK40", "Motive 6 Pro", "JX683", "F17", "FM U PLUS",
            "GRC_STYLE", "AM02J", "AM02S", "FM SP U", "JETE-AM1", "GRC_MAXX", "G3", "CJ08", "RS-9188",
            "R10J", "F13", "F12Pro", "DCW-01", "F18Pro", "JR-FT6", "YF120",
            "PALL S ONE PLUS", "FM PRO X", "JX696", "T18_K", "AW12", "T68",
            "YH15", "R13", "AW28", "IS07", "V61", "R1301", "Motive 6C Pro",
            "Motive 6 GT", "AM05", "AM07", "FireBoltt 094", "HK85", "JETE-AM2",
            "FM SP ULTRA", "AM06", "smawatch", "beatXP Vega X", "DIZO Watch R2",
            "SPUNK PRO", "Rizto_R20", "SW-2 Ultra", "GARETT_V12", "Lema", "MI 10",
            "SW-WIA102 PRO", "SW-GTR9", "FXR 3", "T30_K", "FC1", "JR-FC1",
            "FM SOUL", "FC2", "JR-FC2", "JR-FT5", "R16", "DV05", "FM ONE MAX",
            "RIRO WATCH W2", "ZEUS 2 PRO", "DV06", "DV08", "GT9", "GT-S1",
            "KRONOS EVOLUTION", "SPUNK", "W-Round", "HX08", "SW-2 PRO",
            "Thull TW3", "Air5", "A8 Plus", "HK8Ultra", "TT08", "ultra k8",
            "X-AGE BUZZ", "i-Watch Sport", "A8 ultra", "A8 Ultra", "ADYFHK IS8 ultra",
            "S1961A", "Thull TW2", "myPhone Watch LS", "FW56", "SW-21V PRO",
            "Thull TW1", "AUKEY LS02 PRO", "P8 ULTRA", "IS10", "JX695", "Motive 5pro",
            "Motive 5 pro", "A80", "SOUYIE L1", "HUFit5", "SEEKEN GRAVITY N",
            "KRONOS OPTIMUM", "THORTON #Geni", "i-Watch S2", "Motive 8 Ultra",
            "JX621", "Core Ultra", "K98", "TOUCHMATE_500", "F24", "CGWatch Sport",
            "T95 Pro", "F6 Plus", "A8 Ultra Pro", "FM U MAX", "F23", "RIRO WATCH W1",
            "Infinity", "Y96", "K99", "A8 Plus+", "K9", "F12", "AM08", "HK95", "AM09",
            "JX621D", "T97", "ZERO PRO", "Motive 8", "Motive 7", "YH10", "K96", "S1912A", "S1916", "F25"
        )
    }
}
