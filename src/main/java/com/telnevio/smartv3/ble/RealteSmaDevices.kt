/*
 * Returns a fixed list of name strings from a stateless singleton that can be called as
 * RealteSmaDevices(). Many of its values also appear in RealteDevices, such as "F6" and "PRIMIA_",
 * so a name can belong to both lists.
 */
package com.telnevio.smartv3.ble

/**
 * Has the same () -> ArrayList<String> shape as JlDevices and RealteDevices, so the three are
 * interchangeable wherever such a supplier is taken.
 */
internal object RealteSmaDevices : () -> ArrayList<String> {
    /**
     * A new ArrayList is built on every call, so edits to one result do not carry into the next.
     */
    override fun invoke(): ArrayList<String> {
        // Order follows the literal, and nothing is deduplicated: "PLUTO SW250" is listed twice.
        // Case and spacing are kept, so "Urban 3 pro" and "Urban3 pro" are separate entries.
        return arrayListOf(
            "F6", "T9", "NEW YORK", "Ignite S3", "L2", "AWSF6", "ROMA", "BSW015",
            "NWF6", "F6J", "F5",
            "F7", "RC08", "F7C", "IGNITE PRO", "Zewa SW1", "PA87",
            "Kronos X1", "OLIKE OW-W2", "OLIKE OW-W4", "IK-W55", "R10",
            "MOTIVO", "Fitme Spectre", "FIT GO R1", "SPORTY 1", "NoiseFit Buzz",
            "AWSR10", "Seeken Gravity", "EraOne", "FXR 2", "The Outdoor Watch",
            "Outdoor Watch", "G4", "Exk Vip", "Y3", "PRIMIA_", "T78", "F3 Pro",
            "V2", "FitShot Curl", "R10 Pro", "BSW013",
            "R9", "M9019G", "R3 Pro", "QUID Plus", "CURREN R3 PRO", "KRONOS SPORT",
            "FitShot Zest", "FitShot Ease", "F2 Pro", "CT-S2", "B9", "B9C", "Capri",
            "TX_WA10V1_", "MC11",
            "UBON SW 81", "F9", "Call Watch",
            "ZEST PRO", "FXS 2s", "FXS 2", "GIZFIT 910 PRO", "TICK-WSWE", "VIDIVE-SW1603",
            "GIZFT 910 PRO", "VIDVIE-SW1603", "KUBE", "YH03", "ENFIT PRO", "YH04", "P270",
            "AWEI Watch",
            "KU1 Pro", "LINSAY EX-10L", "Smart Watch", "LINSAY EX-11L", "M9016 Pro",
            "HVT02", "S1 Pro", "S1", "SECTOR S-03 PRO", "KUBE Pro", "F10",
            "CB-ATLAS", "G3", "MAREA 31", "GRC_WAY", "AceFit", "Urban 3 pro", "Urban3 pro",
            "iTIME F3 pro", "infinity", "F2K", "GT-M5", "W9",
            "Urban 4X", "iTechGladiator2", "TEMPUS SW70.3", "PW13", "PW12",
            "NY58", "F12", "AM01", "PLUTO SW250", "HK--CSS", "M9030",
            "Urban 6X", "Urban 8X", "SPECTRE AMO", "NWF5", "SW250", "PLUTO SW250",
            "OMT E-Joy SE", "X-AGE CLICK", "FM PRO S", "eDiary Watch 1",
            "HUFit4", "QUO Plus", "CURREN S1", "SBT-1", "magnus", "AUKEY SW-1",
            "F11", "ALTSWAT2BLK", "TRXF-002",
            "F13A", "Edyson 3", "Edyson3", "SENS5", "ProWatch-B18", "AMPM-215", "TICK-R1A",
            "Spark Watch V1", "GT5", "ManCity", "i-Watch Classic", "CGWatch Classic",
            "GARETT_V10",
            "Aerosmart F", "AMPM-217", "G5 TALK",
            "IK-WSBB9", "AT806", "ARMODD Sil3GPS", "GRC_LIVE_G", "GRC_LIVE",
            "KESSARIS", "ALTSWAT1BLK", "Air4", "Air3", "iTOUCH Air 4",
            "JM iTOUCH Air 4", "iTOUCH Sport 4", "iTOUCH Sport 4 SE"
        )
    }
}
