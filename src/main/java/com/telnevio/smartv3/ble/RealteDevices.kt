/*
 * Returns a fixed list of name strings from a stateless singleton that can be called as
 * RealteDevices(). The literal inside invoke is the only source of the data.
 */
package com.telnevio.smartv3.ble

/**
 * As a () -> ArrayList<String>, this object can be handed to code that expects a supplier of that
 * type, alongside JlDevices and RealteSmaDevices.
 */
internal object RealteDevices : () -> ArrayList<String> {
    /**
     * Each call evaluates arrayListOf again and returns a new, mutable ArrayList, so a caller may
     * edit it freely. The whole list is rebuilt every time, so repeated calls repeat that work.
     */
    override fun invoke(): ArrayList<String> {
        // Entries are kept exactly as written, duplicates included. "GT WATCH PLUS" appears twice,
        // so size counts it twice and indexOf finds its first position. Spelling and spacing
        // variants are distinct strings, for example "UP! S.Slim" and "UP! S. Slim", "GIZFIT 910
        // PRO" and "GIZFT 910 PRO", or "Urban 3 pro" and "Urban3 pro". Some entries end in a
        // separator, such as "JR-", "PRIMIA_" and "TX_WA3V1_", and are stored as is. Many values
        // also occur in RealteSmaDevices, and a few, such as "CJ08", "R10J" and "G3", occur in
        // JlDevices.
        return arrayListOf(
            "SMA-R4", "M9014", "OT-R4", "R4", "d:smart", "TYME ELITE",
            "Reloj M9014", "GT-03", "GT03", "HiWave", "PT1", "TCRD_TBW1",
            "UP! S.Slim", "UP! S. Slim", "Zboank-R4", "R5-T", "R4-T", "SMA-R5", "R5",
            "R6", "R8", "Redlemon BT", "ZH02", "R6 Pro", "AMPM-216", "KUMI K17",
            "M9015", "FT1", "LONDRA", "FT1-1", "HX-H08", "OT-RL", "TYME JEWL",
            "SB-305", "Zewa AT3", "HONG KONG", "Synjones", "B8", "AWS115",
            "SMA-F2", "F2", "F2C", "G-Stayer", "B2", "Senturon", "HUFit1",
            "Mixx S1", "W-01", "KUMI KU1S", "OT-F2", "GT WATCH PLUS", "Neo", "F3C",
            "F3B", "Watch A1", "KUMI KU1", "F3R", "KUMI KU1PRO", "IGNITE-S2",
            "R7", "MK09", "TIME", "M WATCH", "G26", "CB-ORBIT", "SECTOR S-01",
            "L1", "R11", "DUBAI", "LG19T", "LG19", "ACTIVE 1", "R15",
            "UP! Smart Active", "ZEST FIT", "GX-2", "HUFit2", "PA89", "R7J",
            "SMA-F1RT", "F1RT", "LANE", "F1R", "JR-FT1", "N61", "D-Chain", "F1",
            "JR-", "B1", "F13", "F13S", "HOCO GA10", "SW07C", "R10",
            "Fitme Spectre", "FIT GO R1", "SPORTY 1", "NoiseFit Buzz", "AWSR10",
            "Seeken Gravity", "EraOne", "FXR 2", "The Outdoor Watch", "Outdoor Watch",
            "G4", "AFWG0721", "M9019G", "F6", "T9", "NEW YORK", "Ignite S3", "L2",
            "AWSF6", "ROMA", "BSW015", "NWF6", "F6J", "FitShot Zest", "FitShot Ease",
            "Aerosmart F", "AMPM-217", "G5 TALK", "UBON SW 81", "Smart Watch", "F9", "Call Watch",
            "ZEST PRO", "FXS 2s", "FXS 2", "GIZFIT 910 PRO", "TICK-WSWE", "VIDIVE-SW1603",
            "GIZFT 910 PRO", "VIDVIE-SW1603", "KUBE", "YH03", "ENFIT PRO", "YH04", "P270",
            "AWEI Watch", "SW SPORT", "AT803T", "TX_WA3V1_", "F2R", "SF Lite", "MERCURY_",
            "SPACEFIT_", "bfit", "GT WATCH PLUS", "MILANO", "GT02", "V1",
            "TX_WA9V1_", "Kronos X2", "CONEKT Race 1i", "Urban 2X", "R9",
            "PRIMIA_", "Monster ET1", "BSW013", "PW13", "M9030", "SPECTRE AMO", "TRXF-002",
            "TICK-R1A", "Spark Watch V1", "GT5", "ManCity", "i-Watch Classic", "CGWatch Classic",
            "GARETT_V10", "F7", "RC08", "F7C", "IGNITE PRO", "Zewa SW1", "PA87", "Kronos X1",
            "OLIKE OW-W2", "OLIKE OW-W4", "IK-W55", "MOTIVO", "PW12", "PLUTO SW250",
            "HK--CSS", "SW250", "OMT E-Joy SE", "X-AGE CLICK", "FM PRO S", "eDiary Watch 1",
            "HUFit4", "QUO Plus", "CURREN S1", "SBT-1", "magnus", "AUKEY SW-1",
            "OPTIMA", "F2D", "IML", "ITIME", "Kessaris", "HW22 Pro_LE", "HS4_LE", "S2_LE",
            "M9016_LE", "SX24 Pro_LE", "T78", "F3 Pro", "KU1 Pro", "M9016 Pro", "HVT02",
            "AceFit", "Urban 3 pro", "iTIME F3 pro", "infinity", "Urban3 pro", "F5",
            "NWF5", "Y1", "Exk Vip", "V2", "TX_WA10V1_", "Urban 6X", "Y3", "FitShot Curl",
            "R3 Pro", "QUID Plus", "CURREN R3 PRO", "KRONOS SPORT", "R10 Pro", "Y2",
            "F2 Pro", "KESSARIS", "ALTSWAT1BLK", "CT-S2", "B9", "B9C", "Capri", "AMPM-215",
            "IK-WSBB9", "AT806", "ARMODD Sil3GPS", "GRC_LIVE_G", "GRC_LIVE", "MC11",
            "LINSAY EX-10L", "LINSAY EX-11L", "S1 Pro", "GT-M5", "TEMPUS SW70.3", "Urban 8X", "S1",
            "SECTOR S-03 PRO", "KUBE Pro", "F10", "CB-ATLAS", "G3", "MAREA 31", "GRC_WAY", "F2K", "W9",
            "Urban 4X", "R11S", "CURREN R2S", "P280", "iTechGladiator2", "PW16",
            "POLAR SW300", "TICK-WSWD", "SW-700", "SW300",
            "Aerosmart R", "R12", "Polartec POLS11", "RIZTO R11", "ST R11", "PB Z5", "HUFit6", "NY58", "F12",
            "AM01", "F11", "ALTSWAT2BLK", "F13A", "Edyson 3", "Edyson3", "SENS5", "ProWatch-B18", "Air4", "Air3", "iTOUCH Air 4",
            "JM iTOUCH Air 4", "iTOUCH Sport 4", "iTOUCH Sport 4 SE",
            "AMPM-218", "F3",
            "CJ08", "RS-9188", "R10J", "GB1"
        )
    }
}
