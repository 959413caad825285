/*
 * Checks postEvent and postStickyEvent on the default EventBus. A post reaches only methods
 * subscribed to its exact tag, and a post without data delivers the same object each time. A
 * sticky post also reaches a receiver that registers later. The receiver is unregistered after
 * each test.
 */
package com.telnevio.smartv3.util

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class EventBusTest {

    class Receiver {
        val goals = mutableListOf<Int>()
        val units = mutableListOf<Any>()
        val weights = mutableListOf<Any>()

        @Subscriber(tag = GOAL_CHANGE)
        fun onGoalChange(goal: Int) {
            goals.add(goal)
        }

        @Subscriber(tag = UNIT_CHANGE)
        fun onUnitChange(data: Any) {
            units.add(data)
        }

        @Subscriber(tag = WEIGHT_CHANGE)
        fun onWeightChange(data: Any) {
            weights.add(data)
        }
    }

    private val receiver = Receiver()

    @After
    fun unregister() {
        EventBus.getDefault().unregister(receiver)
    }

    @Test
    fun postReachesTheSubscribersOfItsTagOnly() {
        EventBus.getDefault().register(receiver)
        postEvent(GOAL_CHANGE, 8000)
        // The uppercased tag counts as a different tag, so 9000 reaches no one.
        postEvent(GOAL_CHANGE.uppercase(), 9000)
        postEvent(UNIT_CHANGE)
        postEvent(UNIT_CHANGE)
        assertEquals(listOf(8000), receiver.goals)
        assertEquals(2, receiver.units.size)
        // Both posts without data delivered one shared object.
        assertSame(receiver.units[0], receiver.units[1])
    }

    @Test
    fun stickyPostAlsoReachesALaterSubscriber() {
        postStickyEvent(WEIGHT_CHANGE, 70)
        EventBus.getDefault().register(receiver)
        assertEquals(listOf(70), receiver.weights)
        assertEquals(emptyList<Int>(), receiver.goals)
    }
}
