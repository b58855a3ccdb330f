/*
 * Represents a set of keys as a red-black tree map whose values are all Unit, routing insertion
 * and membership through the generic set-by-map helpers.
 */
package tum.in.net.psn.log_topo.NetworkModels.GENERATED

object RBTSetImpl {

def rs_ins[A : Orderings.linorder]: A => RBT.rbt[A, Unit] => RBT.rbt[A, Unit] =
  (a: A) => (b: RBT.rbt[A, Unit]) => SetByMap.s_ins[A, RBT.rbt[A, Unit], RBT.rbt[A, Unit]](
         RBTMapImpl.rm_update[A, Unit], a, b)

def rs_memb[A : Orderings.linorder]: A => RBT.rbt[A, Unit] => Boolean =
  (a: A) => (b: RBT.rbt[A, Unit]) => SetByMap.s_memb[A, RBT.rbt[A, Unit],
                      Unit](((aa: A) => (ba: RBT.rbt[A, Unit]) =>
                              RBTMapImpl.rm_lookup[A, Unit](aa, ba)),
                             a, b)

def rs_empty[A : Orderings.linorder]: Unit => RBT.rbt[A, Unit] =
  RBTMapImpl.rm_empty[A, Unit]

def list_to_rs[A : Orderings.linorder]: List[A] => RBT.rbt[A, Unit] =
  SetGA.gen_list_to_set[A, RBT.rbt[A, Unit]](rs_empty[A], rs_ins[A])

}
