/*
 * Exposes red-black tree operations as a map interface: an empty-map constructor taking Unit, key
 * lookup returning Option, and a curried insert.
 */
package tum.in.net.psn.log_topo.NetworkModels.GENERATED

object RBTMapImpl {

def rm_empty[A : Orderings.linorder, B]: Unit => RBT.rbt[A, B] =
  (_: Unit) => RBT.empty[A, B]

def rm_lookup[A : Orderings.linorder, B](k: A, m: RBT.rbt[A, B]): Option[B] =
  RBT.lookup[A, B](m).apply(k)

def rm_update[A : Orderings.linorder, B]: A => B => RBT.rbt[A, B] => RBT.rbt[A, B] =
  (a: A) => (b: B) => (c: RBT.rbt[A, B]) => RBT.insert[A, B](a, b, c)

}
