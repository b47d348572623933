#!/bin/sh
# Stand-in for the update installer that the descriptor in updates.xml offers.
echo "ThinkForex 1.1 update: $*"
