package tum.in.net.psn.log_topo.NetworkModels.GENERATED

object RBT {

sealed abstract class color

final case class Red() extends color

final case class Black() extends color

/**
 * A red-black tree: no red node has a red child, and every path from the root down holds as
 * many black nodes.
 */
sealed abstract class rbt[A, B]

final case class Empty[A, B]() extends rbt[A, B]

final case class Branch[A, B](c: color, l: rbt[A, B], k: A, v: B, r: rbt[A, B]) extends rbt[A, B]

def empty[A : Orderings.linorder, B]: rbt[A, B] = Empty[A, B]()

def lookup[A : Orderings.linorder, B](t: rbt[A, B]): A => Option[B] = (x: A) => t match {
  case Empty() => None
  case Branch(_, l, k, v, r) =>
    if (Orderings.less[A](x, k)) lookup[A, B](l).apply(x)
    else if (Orderings.less[A](k, x)) lookup[A, B](r).apply(x)
    else Some(v)
}

/**
 * Rebuilds a black node whose child and grandchild on one path are both red.
 */
def balance[A, B](c: color, l: rbt[A, B], k: A, v: B, r: rbt[A, B]): rbt[A, B] = (c, l, r) match {
  case (Black(), Branch(Red(), Branch(Red(), a, xk, xv, b), yk, yv, d), _) =>
    Branch(Red(), Branch(Black(), a, xk, xv, b), yk, yv, Branch(Black(), d, k, v, r))
  case (Black(), Branch(Red(), a, xk, xv, Branch(Red(), b, yk, yv, d)), _) =>
    Branch(Red(), Branch(Black(), a, xk, xv, b), yk, yv, Branch(Black(), d, k, v, r))
  case (Black(), _, Branch(Red(), Branch(Red(), b, yk, yv, d), zk, zv, e)) =>
    Branch(Red(), Branch(Black(), l, k, v, b), yk, yv, Branch(Black(), d, zk, zv, e))
  case (Black(), _, Branch(Red(), b, yk, yv, Branch(Red(), d, zk, zv, e))) =>
    Branch(Red(), Branch(Black(), l, k, v, b), yk, yv, Branch(Black(), d, zk, zv, e))
  case _ => Branch(c, l, k, v, r)
}

def ins[A : Orderings.linorder, B](x: A, y: B, t: rbt[A, B]): rbt[A, B] = t match {
  case Empty() => Branch(Red(), Empty(), x, y, Empty())
  case Branch(c, l, k, v, r) =>
    if (Orderings.less[A](x, k)) balance[A, B](c, ins[A, B](x, y, l), k, v, r)
    else if (Orderings.less[A](k, x)) balance[A, B](c, l, k, v, ins[A, B](x, y, r))
    else Branch(c, l, k, y, r)
}

/**
 * A present key gets the new value; the root is painted black.
 */
def insert[A : Orderings.linorder, B](x: A, y: B, t: rbt[A, B]): rbt[A, B] = ins[A, B](x, y, t) match {
  case Branch(_, l, k, v, r) => Branch(Black(), l, k, v, r)
  case Empty() => Empty()
}

}
