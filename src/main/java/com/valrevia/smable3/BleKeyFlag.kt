/*
 * Says what is done with a BleKey message; BleConnector routes several keys by it.
 */
package com.valrevia.smable3

enum class BleKeyFlag {
    CREATE,
    DELETE,
    UPDATE,
    READ
}
