/*
 * Gives Char an order by code unit, so character lists can be compared element by element.
 */
package tum.in.net.psn.log_topo.NetworkModels.GENERATED

object Char_ord {

/**
 * Characters ordered by their code.
 */
implicit def order_char: Orderings.order[Char] = new Orderings.order[Char] {
  val `Orderings.less_eq` = (a: Char, b: Char) => a <= b
  val `Orderings.less` = (a: Char, b: Char) => a < b
}

}
