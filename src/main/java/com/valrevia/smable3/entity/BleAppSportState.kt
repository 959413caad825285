/*
 * Sport state payload; BleConnector routes it by type to onUpdateAppSportState.
 */
package com.valrevia.smable3.entity

class BleAppSportState
