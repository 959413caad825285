package com.valrevia.smable3.entity

class BleStreamProgress {
    /**
     * 0 for success, any other value for failure.
     */
    var mStatus = 0
    var mErrorCode = 0
    var mTotal = 0
    var mCompleted = 0
}
