/*
 * Declares an empty abstract base type with no members or state.
 */
package app.award.dialog2

abstract class AwardBase
