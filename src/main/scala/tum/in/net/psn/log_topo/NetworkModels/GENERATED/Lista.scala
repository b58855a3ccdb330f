/*
 * List helpers on plain Scala lists; the ones that compare elements use HOL.equal, not ==.
 */
package tum.in.net.psn.log_topo.NetworkModels.GENERATED

object Lista {

def filter[A](p: A => Boolean, xs: List[A]): List[A] = xs.filter(p)

def removeAll[A : HOL.equal](x: A, xs: List[A]): List[A] = filter[A](y => !HOL.eq[A](x, y), xs)

def list_all[A](p: A => Boolean, xs: List[A]): Boolean = xs.forall(p)

def map[A, B](f: A => B, xs: List[A]): List[B] = xs.map(f)

def nulla[A](xs: List[A]): Boolean = xs.isEmpty

/**
 * Keeps the last of equal elements.
 */
def remdups[A : HOL.equal](xs: List[A]): List[A] = xs match {
  case Nil => Nil
  // An element is dropped if an equal one comes later, so List(1, 2, 1) becomes List(2, 1).
  case x :: xs => if (xs.exists(HOL.eq[A](x, _))) remdups[A](xs) else x :: remdups[A](xs)
}

def equal_list[A : HOL.equal](xs: List[A], ys: List[A]): Boolean = (xs, ys) match {
  case (Nil, Nil) => true
  case (x :: xs, y :: ys) => HOL.eq[A](x, y) && equal_list[A](xs, ys)
  // Lists of different lengths run out unevenly and are never equal.
  case _ => false
}

}
