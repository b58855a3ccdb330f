/*
 * Derives set insertion and membership from map operations, storing each element as a key with
 * Unit value.
 */
package tum.in.net.psn.log_topo.NetworkModels.GENERATED

object SetByMap {

def s_ins[A, B, C](update: A => Unit => B => C, x: A, s: B): C = update(x)(())(s)

def s_memb[A, B, C](lookup: A => B => Option[C], x: A, s: B): Boolean =
  !(Optiona.is_none[C](lookup(x)(s)))

}
