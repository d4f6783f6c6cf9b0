/*
 * Lets this package name app.sessions.Session as Session.
 */
package model

typealias Session = app.sessions.Session
