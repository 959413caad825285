/*
 * Stand-in for AndroidEventBus (org.simple.eventbus), which no registry here serves: a post calls
 * each registered method annotated @Subscriber with exactly the posted tag whose one parameter
 * takes the data; sticky data is kept per tag and handed to subscribers that register later.
 */
package org.simple.eventbus

import java.lang.reflect.Method

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Subscriber(val tag: String)

class EventBus {
    private val subscribers = mutableListOf<Any>()
    private val stickyEvents = mutableMapOf<String, Any>()

    fun register(subscriber: Any) {
        subscribers.add(subscriber)
        stickyEvents.forEach { (tag, data) -> deliver(subscriber, data, tag) }
    }

    fun unregister(subscriber: Any) {
        subscribers.remove(subscriber)
    }

    fun post(data: Any, tag: String) {
        subscribers.toList().forEach { deliver(it, data, tag) }
    }

    fun postSticky(data: Any, tag: String) {
        stickyEvents[tag] = data
        post(data, tag)
    }

    private fun deliver(subscriber: Any, data: Any, tag: String) {
        subscriber.javaClass.methods.filter { takes(it, data, tag) }.forEach { it.invoke(subscriber, data) }
    }

    private fun takes(method: Method, data: Any, tag: String) =
        method.getAnnotation(Subscriber::class.java)?.tag == tag && method.parameterTypes.size == 1 &&
            method.parameterTypes[0].kotlin.javaObjectType.isInstance(data)

    companion object {
        private val defaultBus = EventBus()

        @JvmStatic
        fun getDefault() = defaultBus
    }
}
