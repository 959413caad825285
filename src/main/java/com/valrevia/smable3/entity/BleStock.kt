/*
 * One stock entry; lists of them under STOCK reach onReadStock.
 */
package com.valrevia.smable3.entity

class BleStock
